/*
 * Defines a body bauble that, worn by a player, rolls a random Thaumcraft effect at fixed tick
 * intervals, and reports one point of warp through getWarp. func_77659_a places the held stack
 * into the first free Baubles slot that accepts it. onEquipped and onUnequipped only play a sound,
 * and onPlayerBaubleRender draws the stack on the torso on the client. onWornTick does all the
 * rolling, messaging and damage only when field_72995_K is false, drawing from the shared Random
 * field_77697_d.
 */
package dormeno.erukabaubles.items.tc;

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
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import dormeno.erukabaubles.creativetab.TabErukaBaubles;

import thaumcraft.api.items.IWarpingGear;
import thaumcraft.api.potions.PotionFluxTaint;
import thaumcraft.api.potions.PotionVisExhaust;
import thaumcraft.common.lib.potions.PotionBlurredVision;
import thaumcraft.common.lib.potions.PotionDeathGaze;
import thaumcraft.common.lib.potions.PotionInfectiousVisExhaust;
import thaumcraft.common.lib.potions.PotionSunScorned;
import thaumcraft.common.lib.potions.PotionThaumarhia;
import thaumcraft.common.lib.potions.PotionUnnaturalHunger;
import thaumcraft.common.lib.potions.PotionWarpWard;

public class ItemMisteryBrooch extends Item implements IBauble, IRenderBauble,IWarpingGear
{
	/**
	 * Set up the same way as ItemEXPBrooch except that 42 is passed to func_77656_e; the
	 * translation key is the given name with "erukabaubles." in front.
	 */
	public ItemMisteryBrooch(String name)
    {
    	setRegistryName(name);
        func_77655_b("erukabaubles." + name);
        field_77777_bU = 1;
        func_77656_e(42);
        func_77637_a(TabErukaBaubles.TABERUKABAUBLES);

    }
	 
	 
	 @Override
	    public boolean func_77616_k(ItemStack stack) {
	        return false;
	 }
	 
	    @Override
		public boolean isBookEnchantable(ItemStack stack, ItemStack book)
		{
	       return false;
		}
	    
	    /**
	     * Acts only when world.field_72995_K is false. The held stack goes into the first empty
	     * slot that isItemValidForSlot accepts. Only when player.field_71075_bZ.field_75098_d is
	     * false are the hand cleared, onEquipped run and the loop ended. SUCCESS is returned
	     * either way.
	     */
	    @Override
	    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
	    {
	        if (!world.field_72995_K)
	        {
	            // Put a copy into the first free bauble slot that accepts it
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

	@SideOnly(Side.CLIENT)
	@Override
	public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, IRenderBauble.RenderType renderType,
			float partialTicks) {
		final Minecraft mc = FMLClientHandler.instance().getClient();
		if (renderType == IRenderBauble.RenderType.BODY) {
            // chest is true when the CHEST slot's stack fails func_190926_b, and it moves the
            // third translate argument from -0.5 to -0.8.
            boolean chest = !player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b();
            IRenderBauble.Helper.rotateIfSneaking(player);

            GlStateManager.func_179139_a(0.24, 0.24, 0.24);
            GlStateManager.func_179114_b(225, 0, 0, 1);
            GlStateManager.func_179137_b(0, -1, chest ? -0.8 : -0.5);

            mc.func_175599_af().func_181564_a(stack, ItemCameraTransforms.TransformType.NONE);
        }
	}




	@Override
	public void onWornTick(ItemStack itemstack, EntityLivingBase player) {


		// Fires when field_70173_aa is a multiple of 1199, such as 0, 1199 or 2398. Wearers that
		// are not an EntityPlayer never trigger anything.
		if (player.field_70173_aa % 1199 == 0 && player instanceof EntityPlayer){
			
			EntityPlayer playerIn = (EntityPlayer)player;
			if (!playerIn.field_70170_p.field_72995_K) {
				
				// Half the time nothing happens, otherwise a random effect is applied
				if(field_77697_d.nextBoolean())
				{
					// nextInt(9) gives 0 to 8, so buffId runs from 1 to 9. Counting the coin flip,
					// each of the nine cases has a 1 in 18 chance per trigger.
					int buffId = 1+field_77697_d.nextInt(9);
				switch (buffId)
	            {
	                case 1:
	                	playerIn.func_146105_b(new TextComponentString("\u951f\u65a4\u62f75\u951f\u65a4\u62f7o" + I18n.func_74838_a("erukabaubles.got.flux_taint.message")), true);
	                	// Every effect lasts 1200 ticks. The last two PotionEffect arguments are
	                	// the ambient and show-particles flags, and this is the only case that
	                	// shows particles.
	                	playerIn.func_70690_d(new PotionEffect(PotionFluxTaint.instance, 1200, 0,false,true));
	                    break;

	                case 2:
	                	// Cases 2 and 3 show the same warp.text.1 message but apply different
	                	// exhaust effects.
	                	playerIn.func_146105_b(new TextComponentString("\u951f\u65a4\u62f75\u951f\u65a4\u62f7o" + I18n.func_74838_a("warp.text.1")), true);
	                	// Amplifier 2, used here and in cases 3, 4 and 9, means level III of the
	                	// effect; the other cases use 0, level I.
	                	playerIn.func_70690_d(new PotionEffect(PotionVisExhaust.instance,1200,2,false,false));
	                	break;
	                case 3:
	                	playerIn.func_146105_b(new TextComponentString("\u951f\u65a4\u62f75\u951f\u65a4\u62f7o" + I18n.func_74838_a("warp.text.1")), true);
	                	playerIn.func_70690_d(new PotionEffect(PotionInfectiousVisExhaust.instance,1200,2,false,false));
	                	break;
	                case 4:
	                	playerIn.func_146105_b(new TextComponentString("\u951f\u65a4\u62f75\u951f\u65a4\u62f7o" + I18n.func_74838_a("warp.text.2")), true);
	                	playerIn.func_70690_d(new PotionEffect(PotionUnnaturalHunger.instance,1200,2,false,false));
	                	break;
	                case 5:
	                	playerIn.func_146105_b(new TextComponentString("\u951f\u65a4\u62f75\u951f\u65a4\u62f7o" + I18n.func_74838_a("erukabaubles.got.warp_ward.message")), true);
	                	playerIn.func_70690_d(new PotionEffect(PotionWarpWard.instance,1200,0,false,false));
	                	break;
	                case 6:
	                	playerIn.func_146105_b(new TextComponentString("\u951f\u65a4\u62f75\u951f\u65a4\u62f7o" + I18n.func_74838_a("warp.text.13")), true);
	                	playerIn.func_70690_d(new PotionEffect(PotionDeathGaze.instance,1200,0,false,false));
	                	break;
	                case 7:
	                	playerIn.func_146105_b(new TextComponentString("\u951f\u65a4\u62f75\u951f\u65a4\u62f7o" + I18n.func_74838_a("warp.text.4")), true);
	                	playerIn.func_70690_d(new PotionEffect(PotionBlurredVision.instance,1200,0,false,false));
	                	break;
	               case 8:
		                	playerIn.func_146105_b(new TextComponentString("\u951f\u65a4\u62f75\u951f\u65a4\u62f7o" + I18n.func_74838_a("warp.text.5")), true);
		                	playerIn.func_70690_d(new PotionEffect(PotionSunScorned.instance,1200,0,false,false));
		                	break;
	                case 9:
		                	playerIn.func_146105_b(new TextComponentString("\u951f\u65a4\u62f75\u951f\u65a4\u62f7o" + I18n.func_74838_a("warp.text.15")), true);
		                	playerIn.func_70690_d(new PotionEffect(PotionThaumarhia.instance,1200,2,false,false));
		                	break;
	                default:
	                	playerIn.func_146105_b(new TextComponentString("\u951f\u65a4\u62f75\u951f\u65a4\u62f7o" + I18n.func_74838_a("warp.text.16")), true);
	                	playerIn.func_70690_d(new PotionEffect(MobEffects.field_76440_q,1200,0,false,false));
	                	break;
	            }
				}
				else
				{
					// The other half of the time, only the nothing message is shown and no effect
					// is applied.
					playerIn.func_146105_b(new TextComponentString("\u951f\u65a4\u62f75\u951f\u65a4\u62f7o" + I18n.func_74838_a("erukabaubles.got.nothing.message")), true);
				
				}
				 // Damage also needs the tick count to be a multiple of 19. Since 1199 = 11 × 109,
				 // 19 does not divide it, so both conditions hold only on multiples of 22781. One
				 // point is lost there whether or not an effect was applied.
				 if (!playerIn.field_71075_bZ.field_75098_d && playerIn.field_70173_aa%19 == 0){
		                itemstack.func_77972_a(1, playerIn);}
			}

					

		}
		
	}

	@Override
	public EnumRarity func_77613_e(ItemStack itemstack) {
		return EnumRarity.RARE;
	}

	/**
	 * BODY matches the RenderType.BODY check in onPlayerBaubleRender.
	 */
	@Override
	public BaubleType getBaubleType(ItemStack itemstack) {
		return BaubleType.BODY;
	}

	/**
	 * Unequip and equip share the sound and volume and differ only in pitch, 2 against 1.9.
	 */
	@Override
	public void onUnequipped(ItemStack itemstack, EntityLivingBase player) {
			player.func_184185_a(SoundEvents.field_187716_o, 0.75F, 2);
	}
	
	@Override
    public void onEquipped(ItemStack itemstack, EntityLivingBase player) {
        player.func_184185_a(SoundEvents.field_187716_o, 0.75F, 1.9F);
    }

	/**
	 * Returns 1 for every stack and player.
	 */
	@Override
	public int getWarp(ItemStack stack, EntityPlayer player) {
		
		return 1;
	}
}
