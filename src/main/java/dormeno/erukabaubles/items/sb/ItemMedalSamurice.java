/*
 * Defines a body-slot bauble medal that feeds its wearer while a SlashBlade is held in the main
 * hand. On a server tick where the player needs food, it refills hunger and saturation and charges
 * the blade for it. The charge is taken as proud souls from the blade's tag, or as blade damage
 * when that subtraction fails. Each refill also wears the medal by one point outside creative
 * mode. Right-click equipping, the sounds and the chest render follow the same pattern as the
 * other medals in this package.
 */
package dormeno.erukabaubles.items.sb;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;
import baubles.api.render.IRenderBauble;

import mods.flammpfeil.slashblade.item.ItemSlashBlade;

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
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import dormeno.erukabaubles.creativetab.TabErukaBaubles;

public class ItemMedalSamurice extends Item implements IBauble, IRenderBauble {

	public ItemMedalSamurice(String name) {
		setRegistryName(name);
		func_77655_b("erukabaubles." + name);
		func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
		func_77625_d(1);
		// Durability of 128, worn down one point per survival refill in onWornTick.
		func_77656_e(128);
	}
	
    /** This item cannot be enchanted. */
    @Override
    public boolean func_77616_k(ItemStack stack) {
        return false;
    }
    
    @Override
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        return false;
    }

	  /**
	   * Runs only on the server. It copies the held stack into the first empty bauble slot that
	   * accepts it, then in survival clears the hand, plays the equip sound and stops. It returns
	   * whatever is left in the hand.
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
		    return new ActionResult(EnumActionResult.SUCCESS, player.func_184586_b(hand));
		  }
	  
    @Override
    public void onWornTick(ItemStack itemstack, EntityLivingBase player) {
        // Only players are handled; any other living wearer gets no effect.
        if (player instanceof EntityPlayer) {
            final EntityPlayer playerIn = (EntityPlayer) player;
            final World worldIn = playerIn.field_70170_p;

            // The whole effect depends on the main-hand item being a SlashBlade; any other held
            // item, or an empty hand, skips it.
            if (playerIn.func_184614_ca().func_77973_b() instanceof ItemSlashBlade) {
                ItemStack blade = player.func_184614_ca();
                NBTTagCompound tag = ItemSlashBlade.getItemTagCompound(blade);

                // Refill hunger and pay for it with proud souls, or with blade durability if there are not enough
                int soulCost = 0;
                // Acts only on the server and only when the food stats report that food is needed.
                // For example, food level 14 gives a cost of (20 - 14) * 16 = 96 souls, then food
                // is set to 20 and saturation to 5.
                if (false == worldIn.field_72995_K && playerIn.func_71024_bL().func_75121_c()) {
                	soulCost += 20 - playerIn.func_71024_bL().func_75116_a();
                    soulCost *= 16;
                    playerIn.func_71024_bL().func_75114_a(20);
                    playerIn.func_71024_bL().func_75119_b(5.0F);
                    // Subtracts the cost through tryAdd with a negative amount. If that returns
                    // false, the blade takes 5 + cost / 16 damage instead, which is 5 + 6 = 11 in
                    // the example. The cost is always a multiple of 16, so the division is exact.
                    if(!ItemSlashBlade.ProudSoul.tryAdd(tag, -soulCost, false)){
                        ItemSlashBlade.damageItem(blade,(5 + (soulCost / 16)), playerIn);
                    }
                    // The medal loses one durability point per refill, not per tick, and never
                    // loses any in creative mode.
                    if (!playerIn.field_71075_bZ.field_75098_d) itemstack.func_77972_a(1, playerIn);
                }
            }
        }
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, RenderType renderType, float partialTicks) {
        Minecraft mc = FMLClientHandler.instance().getClient();

        if (renderType == RenderType.BODY) {
        	boolean chest = !player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b();
        	double scale = 0.25;
        		
        	Helper.rotateIfSneaking(player);
        	GlStateManager.func_179139_a(scale, scale, scale);
        	// Unlike the Sakura medal, this turn is about x, which flips y and z but leaves x
        	// alone.
        	GlStateManager.func_179114_b(180F, 1F, 0F, 0F);
        	// Because z is flipped by the turn, +0.8 with a chestplate or +0.5 without ends at
        	// -0.8 or -0.5 before it. That matches where the Sakura medal lands on z.
        	GlStateManager.func_179137_b(0.5, -1, chest ? 0.8 : 0.5);
        	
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
