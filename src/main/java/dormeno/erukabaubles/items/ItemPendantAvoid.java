/*
 * Defines a single-stack CHARM bauble that, while worn, removes nine fixed MobEffects entries from
 * its wearer on every worn tick. It is equipped from the hand through a free-slot search, draws on
 * the body with a 180 angle, and plays a sound on equip and unequip. Whenever the wearer's
 * field_70173_aa is a multiple of 39, the stack is passed 1 through func_77972_a and a spread of
 * HEART particles is spawned above the wearer.
 */
package dormeno.erukabaubles.items;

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
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import dormeno.erukabaubles.creativetab.TabErukaBaubles;

public class ItemPendantAvoid
        extends Item
        implements IBauble, IRenderBauble {

    public ItemPendantAvoid(String name) {

        super();
        this.setRegistryName(name);
        this.func_77655_b("erukabaubles." + name);
        this.field_77777_bU = 1;
        this.func_77656_e(100);
        this.func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
    }


    @Override
    public boolean func_77616_k(ItemStack stack) {

        return false;
    }

    @Override
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {

        return false;
    }


    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {

        // Only the side where field_72995_K is false changes slots; the first slot, counting from
        // 0, that is null or empty and passes isItemValidForSlot gets the held stack.
        if (!world.field_72995_K) {
            IBaublesItemHandler baublesHandler = BaublesApi.getBaublesHandler(player);

            for (int i = 0; i < baublesHandler.getSlots(); i++) {
                if ((baublesHandler.getStackInSlot(i) == null || baublesHandler.getStackInSlot(i).func_190926_b()) && baublesHandler
                        .isItemValidForSlot(i, player.func_184586_b(hand), player)) {
                    baublesHandler.setStackInSlot(i, player.func_184586_b(hand).func_77946_l());

                    if (!player.field_71075_bZ.field_75098_d) {
                        player.func_184611_a(hand, ItemStack.field_190927_a);
                        onEquipped(player.func_184586_b(hand), player);

                        break;
                    }

                }
            }
        }
        return new ActionResult(EnumActionResult.SUCCESS, player.func_184586_b(hand));
    }


    @Override
    public void onWornTick(ItemStack itemstack, EntityLivingBase player) {

        // All nine removals run on every call with no tick check, so an effect applied between
        // calls lasts at most until the next call.
        player.func_184589_d(MobEffects.field_76440_q);
        player.func_184589_d(MobEffects.field_76438_s);
        player.func_184589_d(MobEffects.field_188424_y);
        player.func_184589_d(MobEffects.field_76419_f);
        player.func_184589_d(MobEffects.field_76431_k);
        player.func_184589_d(MobEffects.field_76436_u);
        player.func_184589_d(MobEffects.field_76421_d);
        player.func_184589_d(MobEffects.field_76437_t);
        player.func_184589_d(MobEffects.field_82731_v);

        // True when field_70173_aa is 0, 39, 78 and so on; with a value that rises by one per call
        // this fires once in every 39 calls, and 80 would not match.
        if (player.field_70173_aa % 39 == 0) {
            itemstack.func_77972_a(1, player);
            // Particles start 1.8 above field_70163_u, with x and z each shifted by a random
            // factor from -1 to 1 times field_70130_N.
            float posY = (float) player.field_70163_u + 1.8F;

            // The count grows with field_70130_N: at 0.6 the bound is 1 + 3.6 = 4.6, so j runs 0
            // to 4 and five hearts appear, each given field_70159_w, field_70181_x and
            // field_70179_y as its last three values.
            for (int j = 0; j < 1.0F + player.field_70130_N * 6.0F; ++j) {
                float offsetX = (player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F) * player.field_70130_N;
                float offsetZ = (player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F) * player.field_70130_N;
                player.field_70170_p.func_175688_a(EnumParticleTypes.HEART, player.field_70165_t + offsetX, posY, player.field_70161_v + offsetZ, player.field_70159_w, player.field_70181_x, player.field_70179_y);
            }
        }

    }


    @SideOnly(value = Side.CLIENT)
    @Override
    public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, IRenderBauble.RenderType renderType, float partialTicks) {

        Minecraft mc = FMLClientHandler.instance().getClient();

        // The z offset is -0.8 when func_184582_a(CHEST) returns a non-empty stack and -0.5
        // otherwise; render types other than BODY draw nothing.
        if (renderType == IRenderBauble.RenderType.BODY) {
            boolean chest = !player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b();
            IRenderBauble.Helper.rotateIfSneaking(player);
            GlStateManager.func_179139_a(0.25, 0.25, 0.25);
            GlStateManager.func_179114_b(180.0F, 0.0F, 0.0F, 1.0F);
            GlStateManager.func_179137_b(0.0D, -0.5D, chest ? -0.8D : -0.5D);
            mc.func_175599_af().func_181564_a(stack, ItemCameraTransforms.TransformType.NONE);
        }

    }


    @Override
    public EnumRarity func_77613_e(ItemStack itemstack) {

        return EnumRarity.UNCOMMON;
    }


    @Override
    public BaubleType getBaubleType(ItemStack itemstack) {

        return BaubleType.CHARM;
    }


    @Override
    public void onUnequipped(ItemStack itemstack, EntityLivingBase entity) {

        entity.func_184185_a(SoundEvents.field_187716_o, 0.75F, 2.0F);
    }


    @Override
    public void onEquipped(ItemStack itemstack, EntityLivingBase entity) {

        // Same sound and volume as onUnequipped, with 1.9 in place of 2.0 as the last value.
        entity.func_184185_a(SoundEvents.field_187716_o, 0.75F, 1.9F);
    }

}
