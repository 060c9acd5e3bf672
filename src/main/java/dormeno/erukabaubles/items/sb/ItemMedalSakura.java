/*
 * Defines a body-slot bauble medal with no effect while worn. It can equip itself from a
 * right-click, plays a sound when put on or taken off, and draws itself on the wearer's chest.
 * Right-clicking puts a copy of the held stack into the first free bauble slot that will take it.
 * The render hook scales, flips and offsets the item each frame before drawing it.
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

public class ItemMedalSakura extends Item implements IBauble, IRenderBauble {

	/**
	 * Registers under the given name and uses "erukabaubles." plus that name as its translation
	 * key. The item sits in the mod's creative tab, stacks to one and has a durability of 33.
	 */
	public ItemMedalSakura(String name) {
		setRegistryName(name);
		func_77655_b("erukabaubles." + name);
		func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
		func_77625_d(1);
		func_77656_e(33);
	}
	
    /** This item cannot be enchanted. */
    @Override
    public boolean func_77616_k(ItemStack stack) {
        return false;
    }
    
    /**
     * Also refuses every enchanted book, so an anvil cannot add enchantments either.
     */
    @Override
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        return false;
    }

	  /**
	   * Runs only on the server. It scans bauble slots from index 0 for the first slot that is
	   * empty (null or an empty stack) and accepts the held stack, then puts a copy of the held
	   * stack there. In survival it then empties the hand, plays the equip sound and stops
	   * scanning.
	   */
	  public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		    if (!world.field_72995_K) {	    	
		      IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
		      for (int i = 0; i < baubles.getSlots(); i++) {
		        if ((baubles.getStackInSlot(i) == null || baubles.getStackInSlot(i).func_190926_b()) && baubles.isItemValidForSlot(i, player.func_184586_b(hand), player)) {
		          baubles.setStackInSlot(i, player.func_184586_b(hand).func_77946_l());
		          if (!player.field_71075_bZ.field_75098_d) {
		        	player.func_184611_a(hand, ItemStack.field_190927_a);
		        	this.onEquipped(player.func_184586_b(hand), player);
		            break;
		          }
		        }
		      }
		    }
		    // The returned stack is whatever the hand holds now, so after a survival equip it is
		    // empty.
		    return new ActionResult(EnumActionResult.SUCCESS, player.func_184586_b(hand));
		  }
	  
    @Override
    public void onWornTick(ItemStack itemstack, EntityLivingBase player) {
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, RenderType renderType, float partialTicks) {
        Minecraft mc = FMLClientHandler.instance().getClient();

        // Only the body render pass draws the medal; every other pass leaves it undrawn.
        if (renderType == RenderType.BODY) {
        	boolean chest = !player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b();
        	double scale = 0.24;
        		
        	Helper.rotateIfSneaking(player);
        	GlStateManager.func_179139_a(scale, scale, scale);
        	GlStateManager.func_179114_b(180F, 0F, 0F, 1F);
        	// The turn is 180 degrees about z, which flips x and y but not z. In the scaled frame
        	// this offset therefore ends at x -0.5 and y +1, and at z -0.8 with a chestplate worn
        	// or -0.5 without.
        	GlStateManager.func_179137_b(0.5, -1, chest ? -0.8 : -0.5);
        	
        	mc.func_175599_af().func_181564_a(stack, ItemCameraTransforms.TransformType.NONE);
        }
    }

    @Override
    public EnumRarity func_77613_e(ItemStack itemstack) {
        return EnumRarity.UNCOMMON;
    }

    @Override
    public BaubleType getBaubleType(ItemStack itemstack) {
        return BaubleType.BODY;
    }

    @Override
    public void onUnequipped(ItemStack itemstack, EntityLivingBase player) {
    	player.func_184185_a(SoundEvents.field_187716_o, 0.75F, 2.0F);
    }

    @Override
    public void onEquipped(ItemStack itemstack, EntityLivingBase player) {
    	player.func_184185_a(SoundEvents.field_187716_o, 0.75F, 1.9F);
    }
}
