/*
 * Defines a body-slot bauble medal that keeps a SlashBlade wielder's stylish rank points from
 * dropping below seven rank ranges. While a SlashBlade is in the main hand, each server tick tops
 * the points up to that target. The medal loses one durability point on ticks whose count is a
 * multiple of 19. Right-click equipping, the sounds and the chest render follow the same pattern
 * as the other medals in this package.
 */
package dormeno.erukabaubles.items.sb;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;
import baubles.api.render.IRenderBauble;

import mods.flammpfeil.slashblade.ability.StylishRankManager;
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
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import dormeno.erukabaubles.creativetab.TabErukaBaubles;

public class ItemMedalSmokinSickStyle extends Item implements IBauble, IRenderBauble{
	  
	  public ItemMedalSmokinSickStyle(String name) {		  
	    setRegistryName(name);
	    func_77655_b("erukabaubles." + name);
	    func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
	    func_77625_d(1);
	    // Durability of 180, used up at one point per 19 ticks of holding a blade while worn.
	    func_77656_e(180);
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
	   * what remains in the hand.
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
	      	// Only players are affected; any other living wearer is ignored.
	      	if (player instanceof EntityPlayer) {
	    		EntityPlayer playerIn = (EntityPlayer) player;
	    		World worldIn = playerIn.field_70170_p;
	    		
				// Nothing happens unless the main-hand item is a SlashBlade, so neither rank
				// points nor durability change otherwise.
				if(playerIn.func_184614_ca().func_77973_b() instanceof ItemSlashBlade){
					if(!worldIn.field_72995_K){
						// Keep the stylish rank topped up to the 7th rank
			    		final int rankPoint = StylishRankManager.getTotalRankPoint(playerIn);
			    		// The target is RankRange times 7, truncated to an int.
			    		final int targetRankPoint = (int)(StylishRankManager.RankRange * 7.0);
			    		final int rankAmount = targetRankPoint - rankPoint;
			    		// Only the shortfall is added, so points already at or above the target
			    		// are never reduced.
			    		if(0 < rankAmount) StylishRankManager.addRankPoint(playerIn, rankAmount);

			    		// Wear depends on the player's tick count, not on when the medal was put
			    		// on. With ticks 38 and 57 it wears, with 39 it does not. At 180
			    		// durability that is about 180 * 19 = 3420 ticks of holding a blade, and
			    		// creative mode never wears it.
			    		if (!playerIn.field_71075_bZ.field_75098_d && (playerIn.field_70173_aa % 19) == 0) itemstack.func_77972_a(1, playerIn);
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
	        	GlStateManager.func_179114_b(180F, 1F, 0F, 0F);
	        	// The 180 degree turn about x flips z, so +0.8 with a chestplate or +0.5 without
	        	// ends at -0.8 or -0.5 before the turn.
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
