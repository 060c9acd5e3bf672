/*
 * A Baubles charm that keeps its wearer on top of water. On each worn tick it checks the block
 * 0.11 below the bottom of the wearer's bounding box. When that block is water, field_70181_x is
 * negative and func_70093_af() is false, it cancels the drop, adds the wearer's own movement
 * input, and plays a splash sound with particles. Separately, it sets field_70181_x to 0.1
 * whenever the wearer is in water and not sneaking. Right-clicking moves the held stack into a
 * free Baubles slot. The pendant is drawn on the body and loses 1 durability every 19 ticks worn.
 */
package dormeno.erukabaubles.items;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;
import baubles.api.render.IRenderBauble;

import net.minecraft.block.material.Material;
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
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import dormeno.erukabaubles.creativetab.TabErukaBaubles;

public class ItemPendantSurf extends Item implements IBauble, IRenderBauble
{
    /**
     * Uses name twice: as the registry name, and with the erukabaubles. prefix for func_77655_b.
     * field_77777_bU is 1 and func_77656_e gets 350, the durability that onWornTick wears down.
     */
    public ItemPendantSurf(final String name) {
        this.setRegistryName(name);
        this.func_77655_b("erukabaubles." + name);
        this.field_77777_bU = 1;
        this.func_77656_e(350);
        this.func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
    }
    
    /**
     * Together with isBookEnchantable below, this refuses enchanting for every stack, whatever its
     * state.
     */
    public boolean func_77616_k(final ItemStack stack) {
        return false;
    }
    
    public boolean isBookEnchantable(final ItemStack itemStack, final ItemStack book) {
        return false;
    }
    
    /**
     * Searches for a slot only when world.field_72995_K is false. It scans Baubles slots from
     * index 0 and puts a func_77946_l copy of the held stack into the first slot that is null or
     * empty and passes isItemValidForSlot. When field_75098_d is false, the hand is then set to
     * field_190927_a and the loop stops, so one slot is filled. The result is SUCCESS in every
     * case, carrying whatever the hand holds afterwards.
     */
    public ActionResult<ItemStack> func_77659_a(final World world, final EntityPlayer player, final EnumHand hand) {
        if (!world.field_72995_K) {
            final IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
            for (int i = 0; i < baubles.getSlots(); ++i) {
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
        return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
    }
    
    /**
     * Baubles calls this on each tick the charm is worn. y probes 0.11 below the bounding-box
     * bottom and paddley probes at the bottom itself. With the bottom at 64.05, y = floor(63.94) =
     * 63 and paddley = 64. At 64.2, both are 64.
     */
    public void onWornTick(final ItemStack itemstack, final EntityLivingBase entity) {
        final int x = MathHelper.func_76128_c(entity.field_70165_t);
        final int y = MathHelper.func_76128_c(entity.func_174813_aQ().field_72338_b - 0.10999999940395355);
        final int paddley = MathHelper.func_76128_c(entity.func_174813_aQ().field_72338_b);
        final int z = MathHelper.func_76128_c(entity.field_70161_v);
        final Material material = entity.field_70170_p.func_180495_p(new BlockPos(x, y, z)).func_185904_a();
        final Material paddlematerial = entity.field_70170_p.func_180495_p(new BlockPos(x, paddley, z)).func_185904_a();
        final boolean belowinwater = material == Material.field_151586_h;
        final boolean paddleinwater = paddlematerial == Material.field_151586_h;
        // Keep the wearer on the water surface unless sneaking
        if (belowinwater && entity.field_70181_x < 0.0 && !entity.func_70093_af()) {
            // Subtracting the negative field_70181_x raises field_70163_u by the same amount
            // before the motion is zeroed; for example, -0.08 lifts it by 0.08. field_70143_R is
            // cleared as well.
            entity.field_70163_u -= entity.field_70181_x;
            entity.field_70181_x = 0.0;
            entity.field_70143_R = 0.0f;
            // Feeds the entity's own field_70702_br and field_191988_bg back into func_191958_b at
            // half of func_70689_ay(), with 0 for the vertical part.
            entity.func_191958_b(entity.field_70702_br, 0.0f, entity.field_191988_bg, entity.func_70689_ay() * 0.5f);
            // field_70181_x was zeroed just above, so only the horizontal terms count. A
            // field_70159_w of 1.0 with field_70179_y of 0 gives sqrt(0.2) ≈ 0.447, times 0.9 ≈
            // 0.40. The result is capped at 1.0 below.
            float volume = MathHelper.func_76133_a(entity.field_70159_w * entity.field_70159_w * 0.20000000298023224 + entity.field_70181_x * entity.field_70181_x + entity.field_70179_y * entity.field_70179_y * 0.20000000298023224);
            volume *= 0.9f;
            if (volume > 1.0f) {
                volume = 1.0f;
            }
            // Pitch is 1 plus 0.4 times the difference of two random floats in [0,1), so it falls
            // between 0.6 and 1.4.
            entity.func_184185_a(SoundEvents.field_187806_ee, volume, 1.0f + (entity.field_70170_p.field_73012_v.nextFloat() - entity.field_70170_p.field_73012_v.nextFloat()) * 0.4f);
            final float posY = (float)entity.field_70163_u;
            // The particle count scales with field_70130_N. At 0.6 the bound is 13.0, giving 13
            // particles, each offset by up to one field_70130_N in x and z.
            for (int i = 0; i < 1.0f + entity.field_70130_N * 20.0f; ++i) {
                final float offsetX = (entity.field_70170_p.field_73012_v.nextFloat() * 2.0f - 1.0f) * entity.field_70130_N;
                final float offsetZ = (entity.field_70170_p.field_73012_v.nextFloat() * 2.0f - 1.0f) * entity.field_70130_N;
                // Bubble particles get up to 0.2 of extra downward speed on top of field_70181_x.
                // The splash loop below reuses the motion unchanged.
                entity.field_70170_p.func_175688_a(EnumParticleTypes.WATER_BUBBLE, entity.field_70165_t + offsetX, posY, entity.field_70161_v + offsetZ, entity.field_70159_w, entity.field_70181_x - entity.field_70170_p.field_73012_v.nextFloat() * 0.2f, entity.field_70179_y);
            }
            for (int i = 0; i < 1.0f + entity.field_70130_N * 20.0f; ++i) {
                final float offsetX = (entity.field_70170_p.field_73012_v.nextFloat() * 2.0f - 1.0f) * entity.field_70130_N;
                final float offsetZ = (entity.field_70170_p.field_73012_v.nextFloat() * 2.0f - 1.0f) * entity.field_70130_N;
                entity.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, entity.field_70165_t + offsetX, posY, entity.field_70161_v + offsetZ, entity.field_70159_w, entity.field_70181_x, entity.field_70179_y);
            }
        }
        // This runs independently of the block below. While func_70090_H() is true or the
        // foot-level block is water, and func_70093_af() is false, field_70181_x is forced to 0.1
        // every tick.
        if ((entity.func_70090_H() || paddleinwater) && !entity.func_70093_af()) {
            entity.field_70181_x = 0.10000000149011612;
        }
        // Wear damage of 1 lands on each tick whose field_70173_aa is a multiple of 19.
        if (entity.field_70173_aa % 19 == 0) {
            itemstack.func_77972_a(1, entity);
        }
    }
    
    /**
     * Draws only in the BODY pass. After the sneak rotation it scales to a quarter and turns 180
     * degrees about z. It then offsets by -0.5 on y, and by -0.8 on z when the CHEST slot holds
     * anything, otherwise -0.5.
     */
    @SideOnly(Side.CLIENT)
    public void onPlayerBaubleRender(final ItemStack stack, final EntityPlayer player, final IRenderBauble.RenderType type, final float partialTicks) {
        final Minecraft mc = FMLClientHandler.instance().getClient();
        if (type == IRenderBauble.RenderType.BODY) {
            final boolean chest = !player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b();
            IRenderBauble.Helper.rotateIfSneaking(player);
            GlStateManager.func_179139_a(0.25, 0.25, 0.25);
            GlStateManager.func_179114_b(180.0f, 0.0f, 0.0f, 1.0f);
            GlStateManager.func_179137_b(0.0, -0.5, chest ? -0.8 : -0.5);
            mc.func_175599_af().func_181564_a(stack, ItemCameraTransforms.TransformType.NONE);
        }
    }
    
    public EnumRarity func_77613_e(final ItemStack stack) {
        return EnumRarity.UNCOMMON;
    }
    
    /**
     * CHARM is the type that isItemValidForSlot checks, so it decides which slots the right-click
     * search can fill.
     */
    public BaubleType getBaubleType(final ItemStack itemstack) {
        return BaubleType.CHARM;
    }
    
    /**
     * Uses the same sound and volume as onEquipped; only the pitch differs, 2.0 here against 1.9.
     */
    public void onUnequipped(final ItemStack itemstack, final EntityLivingBase entity) {
        entity.func_184185_a(SoundEvents.field_187716_o, 0.75f, 2.0f);
    }
    
    @Override
    public void onEquipped(final ItemStack itemstack, final EntityLivingBase entity) {
        entity.func_184185_a(SoundEvents.field_187716_o, 0.75f, 1.9f);
    }
}
