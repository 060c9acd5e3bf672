/*
 * Defines a body-slot bauble that is equipped by using it from the hand. The use handler finds the
 * first empty Baubles slot that accepts the held stack and puts func_77946_l of that stack there;
 * for players whose field_75098_d is false it then empties the hand and calls onEquipped.
 * onEquipped and onUnequipped only play one sound at pitches 1.9 and 2.0, onWornTick does nothing,
 * and onPlayerBaubleRender draws the worn stack on the body, set further out when the chest slot
 * holds something. Enchanting, book enchanting and the durability bar are all switched off.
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

public class ItemElderHandguard extends Item implements IBauble, IRenderBauble
{
	public ItemElderHandguard(String name) 
	{
		super();
		this.setRegistryName(name);
		// The translation key is the name with a fixed prefix, so a name "x" gives
		// "erukabaubles.x"; the registry name is the bare name.
		this.func_77655_b("erukabaubles." + name);
		this.func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
		this.func_77656_e(2);
		this.func_77625_d(1);
	}
	
	public boolean func_77616_k(ItemStack stack)
	{
		return false;
	}
	
	public boolean isBookEnchantable(ItemStack stack, ItemStack book)
	{
		return false;
	}
	
	public boolean showDurabilityBar(ItemStack stack)
	{
		return false;
	}
	
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
	{
		// The slot search runs only when world.field_72995_K is false; otherwise the hand is left
		// as it is and SUCCESS is still returned.
		if(!world.field_72995_K)
		{
			IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);

			for(int i = 0; i < baubles.getSlots(); i++)
			{
				// A slot counts as free when it holds null or a stack for which func_190926_b is
				// true, and it is filled only if isItemValidForSlot also accepts the held stack
				// for it.
				if(baubles.getStackInSlot(i) == null || baubles.getStackInSlot(i).func_190926_b())
				{
					if(baubles.isItemValidForSlot(i, player.func_184586_b(hand), player))
					{
						// The slot gets func_77946_l of the held stack, taken before the next
						// lines replace what the hand holds.
						baubles.setStackInSlot(i, player.func_184586_b(hand).func_77946_l());
						if(!player.field_71075_bZ.field_75098_d)
						{
							player.func_184611_a(hand, ItemStack.field_190927_a);
							// onEquipped reads only the player, so passing the hand's stack after
							// it was set to ItemStack.field_190927_a still plays the equip sound.
							this.onEquipped(player.func_184586_b(hand), player);
							break;
						}
					}
				}
			}
		}
		// The returned stack is whatever the hand holds after the loop, which is
		// ItemStack.field_190927_a once a slot was filled for a player whose field_75098_d is
		// false.
		return new ActionResult(EnumActionResult.SUCCESS, player.func_184586_b(hand));
	}
	
	@SideOnly(Side.CLIENT)
	public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, RenderType renderType, float partialTicks)
	{    
		Minecraft mc = FMLClientHandler.instance().getClient();
	    // Only the BODY pass draws anything; for other render types no GL state is touched.
	    if(renderType == RenderType.BODY) 
	    {
	    	boolean chest = !player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b();

	    	IRenderBauble.Helper.rotateIfSneaking(player);
	    	GlStateManager.func_179139_a(0.24D, 0.24D, 0.24D);
	    	GlStateManager.func_179114_b(225.0F, 0.0F, 0.0F, 1.0F);
	    	// The transforms apply in order: the sneak rotation, func_179139_a with 0.24 on each
	    	// axis, func_179114_b with 225 about axis (0, 0, 1), then an offset of y -1.0 and z
	    	// -0.8 when the chest slot is occupied or -0.5 when it is empty, so the model clears
	    	// chest armour.
	    	GlStateManager.func_179137_b(0.0D, -1.0D,  chest ? -0.8D : -0.5D);
	    	mc.func_175599_af().func_181564_a(stack, ItemCameraTransforms.TransformType.NONE);
	    }
	}
	
	public void onWornTick(ItemStack itemstack, EntityLivingBase player) {}
	
	public EnumRarity func_77613_e(ItemStack itemstack)
	{
		return EnumRarity.COMMON;
	}
	
	public BaubleType getBaubleType(ItemStack itemstack)
	{
		return BaubleType.BODY;
	}
	
	public void onUnequipped(ItemStack itemstack, EntityLivingBase player) 
	{
		// Both sounds share the event and volume 0.75; unequip uses pitch 2.0 and equip 1.9, so
		// the two actions sound slightly different.
		player.func_184185_a(SoundEvents.field_187713_n, 0.75F, 2.0F);
	}
	
	@Override
	public void onEquipped(ItemStack itemstack, EntityLivingBase player) 
	{
		player.func_184185_a(SoundEvents.field_187713_n, 0.75F, 1.9F);
	}
}
