/*
 * Defines a charm bauble whose class adds no attribute or tick logic of its own. Right-clicking
 * where world.field_72995_K is false copies the held stack into the first empty bauble slot that
 * accepts it. It then clears the hand when field_75098_d is false. While worn, rendering draws it
 * on the body in the BODY pass. Equipping and unequipping only play a sound, with slightly
 * different last arguments.
 */
package dormeno.erukabaubles.items.srp;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;
import baubles.api.render.IRenderBauble;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import dormeno.erukabaubles.creativetab.TabErukaBaubles;

public class ItemGlazeHeart extends Item implements IBauble, IRenderBauble 
{
	
	/**
	 * Passes 8 to func_77656_e, against 113 and 315 in the other baubles here, and sets
	 * field_77777_bU to 1.
	 */
	public ItemGlazeHeart(String name) 
	{
		this.setRegistryName(name);
		this.func_77655_b("erukabaubles." + name);
		this.func_77656_e(8);
		this.field_77777_bU = 1;
		this.func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
	}

	/**
	 * Both enchantability hooks return false for every stack and book.
	 */
	@Override
	public boolean func_77616_k(ItemStack stack) {
		return false;
	}

	@Override
	public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
		return false;
	}
	
	/**
	 * The slot check treats null and empty stacks alike as free. The slot receives a copy made
	 * with func_77946_l, not the held stack itself. The result is SUCCESS with whatever the hand
	 * holds after the loop.
	 */
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) 
	{
		if(!world.field_72995_K)
		{
			// put a copy into the first free bauble slot that accepts it
			IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
			for(int i = 0; i < baubles.getSlots(); i++)
			{
				if((baubles.getStackInSlot(i) == null || baubles.getStackInSlot(i).func_190926_b()) && baubles.isItemValidForSlot(i, player.func_184586_b(hand), player)) 
				{
					baubles.setStackInSlot(i, player.func_184586_b(hand).func_77946_l());
					if(!player.field_71075_bZ.field_75098_d)
					{
						player.func_184611_a(hand, ItemStack.field_190927_a);
						this.onEquipped(player.func_184586_b(hand), player);
						break;
					}
				}
			}
		}
		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
	}
	
	/**
	 * The z offset is -0.8 with a stack in the CHEST slot and -0.5 without, so the item is drawn
	 * at a different depth over chest gear.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, RenderType renderType, float partialTicks) 
	{
		Minecraft mc = FMLClientHandler.instance().getClient();
	    if(renderType == RenderType.BODY)
	    {
	    	boolean chest = !(player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b());
	    	IRenderBauble.Helper.rotateIfSneaking(player);
			GlStateManager.func_179139_a(0.25, 0.25, 0.25);
			GlStateManager.func_179114_b(225, 0, 0, 1);
			GlStateManager.func_179137_b(-0.5, -0.5, chest ? -0.8 : -0.5);
			mc.func_175599_af().func_181564_a(stack, ItemCameraTransforms.TransformType.NONE);
	    }
	}
    
    @Override
	public EnumRarity func_77613_e(ItemStack itemstack)
	{
		return EnumRarity.UNCOMMON;
	}
	
	@Override
	public BaubleType getBaubleType(ItemStack itemstack) 
	{
		return BaubleType.CHARM;
	}

	/**
	 * Plays the same sound as onEquipped, with 2F instead of 1.9F as the last argument.
	 */
	@Override
	public void onUnequipped(ItemStack itemstack, EntityLivingBase entity)
	{
		entity.func_184185_a(SoundEvents.field_187716_o, 0.75F, 2F);
	}

	@Override
	public void onEquipped(ItemStack itemstack, EntityLivingBase entity)
	{
		entity.func_184185_a(SoundEvents.field_187716_o, 0.75F, 1.9F);
	}
}
