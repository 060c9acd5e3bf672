/*
 * Defines a charm bauble that is equipped by using it, through the same first-free-valid-slot
 * search as the other items in this package. The chosen slot receives func_77946_l of the held
 * stack; for players whose field_75098_d is false the hand is then emptied and onEquipped plays
 * its sound. While worn there is no per-tick behaviour, and onPlayerBaubleRender draws a separate
 * GOLDEN_BELL_WORN stack instead of the equipped one. Equip and unequip play one sound at pitches
 * 1.9 and 2.0, and enchanting and book enchanting are refused.
 */
package dormeno.erukabaubles.items.sb;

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

public class ItemGoldenBell extends Item implements IBauble, IRenderBauble
{
	public ItemGoldenBell(String name) 
	{
		super();
		this.setRegistryName(name);
		// With a name "x" the translation key becomes "erukabaubles.x".
		this.func_77655_b("erukabaubles." + name);
		this.func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
		this.func_77625_d(1);
		this.func_77656_e(24);
	}
	
	public boolean func_77616_k(ItemStack stack)
	{
		return false;
	}
	
	public boolean isBookEnchantable(ItemStack stack, ItemStack book)
	{
		return false;
	}
	
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
	{
		// Nothing is placed unless world.field_72995_K is false, yet SUCCESS is returned either
		// way.
		if(!world.field_72995_K)
		{
			IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);

			for(int i = 0; i < baubles.getSlots(); i++)
			{
				// A slot is free when its stack is null or func_190926_b holds for it;
				// isItemValidForSlot then decides whether this stack may go there.
				if(baubles.getStackInSlot(i) == null || baubles.getStackInSlot(i).func_190926_b())
				{
					if(baubles.isItemValidForSlot(i, player.func_184586_b(hand), player))
					{
						// The slot receives func_77946_l of the held stack, read before the hand
						// is replaced below.
						baubles.setStackInSlot(i, player.func_184586_b(hand).func_77946_l());
						if(!player.field_71075_bZ.field_75098_d)
						{
							player.func_184611_a(hand, ItemStack.field_190927_a);
							// The stack argument is ignored by onEquipped, which only needs the
							// player, so handing it the now-empty hand stack still plays the
							// sound.
							this.onEquipped(player.func_184586_b(hand), player);
							break;
						}
					}
				}
			}
		}
		// The result carries the hand's stack after the loop, which is ItemStack.field_190927_a
		// once a non-field_75098_d player has equipped it.
		return new ActionResult(EnumActionResult.SUCCESS, player.func_184586_b(hand));
	}
	
	@SideOnly(Side.CLIENT)
	public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, RenderType renderType, float partialTicks)
	{    
		Minecraft mc = FMLClientHandler.instance().getClient();
		// The worn look comes from a fresh GOLDEN_BELL_WORN stack built on every render call,
		// before the render type is checked; the equipped stack's own model is never drawn.
		ItemStack bell = new ItemStack(ItemRegistrySB.GOLDEN_BELL_WORN);
	    // Only the BODY pass draws; every other render type leaves the GL state unchanged.
	    if(renderType == RenderType.BODY) 
	    {
	    	boolean chest = !player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b();

	    	IRenderBauble.Helper.rotateIfSneaking(player);
	    	GlStateManager.func_179139_a(0.25D, 0.25D, 0.25D);
	    	GlStateManager.func_179114_b(180.0F, 0.0F, 0.0F, 1.0F);
	    	// Order matters: sneak rotation, func_179139_a with 0.25, func_179114_b with 180 about
	    	// (0, 0, 1), then an offset of y -0.5 and z -0.8 when the chest slot is filled or -0.5
	    	// when it is empty.
	    	GlStateManager.func_179137_b(0.0D, -0.5D,  chest ? -0.8D : -0.5D);
	    	mc.func_175599_af().func_181564_a(bell, ItemCameraTransforms.TransformType.NONE);
	    }
	}
	
	public void onWornTick(ItemStack itemstack, EntityLivingBase player) {}
	
	@SideOnly(Side.CLIENT)
	public boolean func_77636_d(ItemStack stack)
	{
		return false;
	}
	
	public EnumRarity func_77613_e(ItemStack itemstack)
	{
		return EnumRarity.UNCOMMON;
	}
	
	public BaubleType getBaubleType(ItemStack itemstack)
	{
		return BaubleType.CHARM;
	}
	
	public void onUnequipped(ItemStack itemstack, EntityLivingBase player) 
	{
		// Same event and volume 0.75 for both sounds, with pitch 2.0 here and 1.9 on equip.
		player.func_184185_a(SoundEvents.field_187722_q, 0.75F, 2.0F);
	}
	
	@Override
	public void onEquipped(ItemStack itemstack, EntityLivingBase player) 
	{
		player.func_184185_a(SoundEvents.field_187722_q, 0.75F, 1.9F);
	}
}
