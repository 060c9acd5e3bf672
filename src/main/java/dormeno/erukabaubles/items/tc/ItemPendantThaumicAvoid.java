/*
 * A charm bauble that, while a player wears it, removes a fixed set of vanilla and Thaumcraft
 * potion effects from them. Using it from the hand places a copy into the first free bauble slot
 * that accepts it. onWornTick does the cleansing only where field_72995_K is false. The nine
 * vanilla effects are removed every tick at no cost, while any of the seven Thaumcraft effects
 * triggers a message and a func_77972_a charge on the stack. It also draws on the body and reports
 * a vis discount of 1.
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

import thaumcraft.api.items.IVisDiscountGear;
import thaumcraft.api.potions.PotionFluxTaint;
import thaumcraft.api.potions.PotionVisExhaust;
import thaumcraft.common.lib.potions.PotionBlurredVision;
import thaumcraft.common.lib.potions.PotionInfectiousVisExhaust;
import thaumcraft.common.lib.potions.PotionSunScorned;
import thaumcraft.common.lib.potions.PotionThaumarhia;
import thaumcraft.common.lib.potions.PotionUnnaturalHunger;

public class ItemPendantThaumicAvoid extends Item implements IBauble, IRenderBauble, IVisDiscountGear
{
	public ItemPendantThaumicAvoid(String ID)
	{
		setRegistryName(ID);
		this.func_77655_b("erukabaubles." + ID);
		this.field_77777_bU = 1;
		this.func_77656_e(160);
		this.func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
	}


	public boolean func_77616_k(ItemStack stack) {
		return false;
	}
    /**
     * Refuses book enchanting for every stack.
     */
    public boolean isBookEnchantable(ItemStack itemstack, ItemStack book) {
        return false;
    }

    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        if (!world.field_72995_K) {
            IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);

            // Slots are checked in index order. The target is the first slot that is null or
            // func_190926_b and that isItemValidForSlot accepts for the held stack.
            for(int i = 0; i < baubles.getSlots(); i++) {
                if ((baubles.getStackInSlot(i) == null || baubles.getStackInSlot(i).func_190926_b()) && baubles.isItemValidForSlot(i, player.func_184586_b(hand), player)) {
                    baubles.setStackInSlot(i, player.func_184586_b(hand).func_77946_l());
                    if (!player.field_71075_bZ.field_75098_d) {
                        player.func_184611_a(hand, ItemStack.field_190927_a);
                        onEquipped(player.func_184586_b(hand), player);
                        break;
                    }
                }
            }
        }
        // SUCCESS is returned on both sides and whether or not a slot was found, carrying whatever
        // the hand holds after the move.
        return new ActionResult(EnumActionResult.SUCCESS, player.func_184586_b(hand));
    }

    public void onWornTick(ItemStack stack, EntityLivingBase entity) {
        // Only players are handled, and only where field_72995_K is false.
        if (entity instanceof EntityPlayer && !entity.field_70170_p.field_72995_K) {
            EntityPlayer player = (EntityPlayer)entity;
            // These nine vanilla effects are removed on every worn tick, with no charge to the
            // stack.
            player.func_184589_d(MobEffects.field_76440_q);
            player.func_184589_d(MobEffects.field_76438_s);
            player.func_184589_d(MobEffects.field_188424_y);
            player.func_184589_d(MobEffects.field_76419_f);
            player.func_184589_d(MobEffects.field_76431_k);
            player.func_184589_d(MobEffects.field_76436_u);
            player.func_184589_d(MobEffects.field_76421_d);
            player.func_184589_d(MobEffects.field_76437_t);
            player.func_184589_d(MobEffects.field_82731_v);
            // The seven Thaumcraft effects are checked first, so the message and the charge happen
            // only on ticks where at least one is present. All seven are then removed together.
            if (player.func_70644_a(PotionFluxTaint.instance) || player.func_70644_a(PotionVisExhaust.instance) || player.func_70644_a(PotionInfectiousVisExhaust.instance) || player.func_70644_a(PotionUnnaturalHunger.instance) || player.func_70644_a(PotionBlurredVision.instance) || player.func_70644_a(PotionSunScorned.instance) || player.func_70644_a(PotionThaumarhia.instance)) {
                player.func_184589_d(PotionFluxTaint.instance);
                player.func_184589_d(PotionVisExhaust.instance);
                player.func_184589_d(PotionInfectiousVisExhaust.instance);
                player.func_184589_d(PotionUnnaturalHunger.instance);
                player.func_184589_d(PotionBlurredVision.instance);
                player.func_184589_d(PotionSunScorned.instance);
                player.func_184589_d(PotionThaumarhia.instance);
                // The erukabaubles.got.clear.message key is resolved through I18n and appended to
                // a fixed prefix.
                player.func_146105_b(new TextComponentString("\u951f\u65a4\u62f75"+ I18n.func_74838_a("erukabaubles.got.clear.message")), true);
                if (!player.field_71075_bZ.field_75098_d) {
                    // One point per cleansing tick; with the 160 given to func_77656_e, that
                    // allows 160 such ticks.
                    stack.func_77972_a(1,player);
                }
            }
        }
    }

    @SideOnly(Side.CLIENT)
    public boolean func_77636_d(ItemStack stack) {
        return true;
    }
    public EnumRarity func_77613_e(ItemStack stack) {
        return EnumRarity.RARE;
    }

    public BaubleType getBaubleType(ItemStack itemStack) {
        return BaubleType.CHARM;
    }

    public void onUnequipped(ItemStack stack, EntityLivingBase entity) {
        // Same sound as onEquipped, but at pitch 2.0 instead of 1.9.
        entity.func_184185_a(SoundEvents.field_187716_o, 0.75F, 2.0F);
    }

    public void onEquipped(ItemStack stack, EntityLivingBase entity) {
        entity.func_184185_a(SoundEvents.field_187716_o, 0.75F, 1.9F);
    }

    @SideOnly(Side.CLIENT)
    public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, RenderType render, float partialTicks) {
        Minecraft mc = FMLClientHandler.instance().getClient();
        // Draws only in the BODY pass; other RenderType values draw nothing.
        if (render == RenderType.BODY) {
            boolean hasBody = !player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b();
            IRenderBauble.Helper.rotateIfSneaking(player);
            // Scales to a quarter and turns 180 degrees about z. The z offset then moves to -0.8
            // instead of -0.5 when the CHEST slot is not empty.
            GlStateManager.func_179139_a(0.25D, 0.25D, 0.25D);
            GlStateManager.func_179114_b(180.0F, 0.0F, 0.0F, 1.0F);
            GlStateManager.func_179137_b(0.0D, -0.5D, (hasBody ? -0.8D : -0.5D));
            mc.func_175599_af().func_181564_a(stack, ItemCameraTransforms.TransformType.NONE);
        }
    }


    /**
     * A flat discount of 1 for every stack and player.
     */
    public int getVisDiscount(ItemStack stack, EntityPlayer player)
    {
        return 1;
    }
}
