/*
 * A Baubles charm that speeds up a player moving forward, out of water, on the ground or while
 * field_75100_b is true. On each such tick it pushes the player forward, raises field_70138_W to
 * 6.0 and spawns VILLAGER_HAPPY particles; otherwise it drops field_70138_W to 0.5. For every
 * wearer it clears field_70143_R each tick, shows a particle burst every 39 ticks and takes 1
 * damage every 19 ticks. onEquipped and onUnequipped set field_70138_W to 6.0 and 0.5 alongside
 * their sounds. Right-clicking equips the held stack into the first fitting Baubles slot.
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
import net.minecraft.world.World;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import dormeno.erukabaubles.creativetab.TabErukaBaubles;

public class ItemPendantTraveller extends Item implements IBauble, IRenderBauble
{
    /**
     * Sets up the item the same way ItemPendantSurf does, including 350 for func_77656_e and a
     * field_77777_bU of 1.
     */
    public ItemPendantTraveller(final String name) {
        this.setRegistryName(name);
        this.func_77655_b("erukabaubles." + name);
        this.field_77777_bU = 1;
        this.func_77656_e(350);
        this.func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
    }
    
    public boolean func_77616_k(final ItemStack stack) {
        return false;
    }
    
    public boolean isBookEnchantable(final ItemStack itemStack, final ItemStack book) {
        return false;
    }
    
    /**
     * Uses the same right-click equip search as ItemPendantSurf. The first null or empty slot that
     * accepts the held stack gets a copy. When field_75098_d is false, the hand is emptied and the
     * search stops.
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
     * Only an EntityPlayer gets the movement boost. The field_70143_R reset, the periodic
     * particles and the wear damage below apply to any wearer.
     */
    public void onWornTick(final ItemStack stack, final EntityLivingBase entity) {
        if (entity instanceof EntityPlayer) {
            final EntityPlayer player = (EntityPlayer)entity;
            // Speed boost and higher step height while moving forward out of water
            if ((player.field_70122_E || player.field_71075_bZ.field_75100_b) && player.field_191988_bg > 0.0f && !player.func_70055_a(Material.field_151586_h)) {
                // Adds a fixed forward push of 0.05 each qualifying tick, whatever the size of
                // field_191988_bg once it is positive.
                player.func_191958_b(0.0f, 0.0f, 1.0f, 0.05f);
                // field_70138_W is rewritten every tick: 6.0 while the condition holds and 0.5
                // otherwise, not only on equip.
                player.field_70138_W = 6.0f;
                final float posY = (float)entity.field_70163_u + 0.1f;
                // With a field_70130_N of 0.6 the bound is 4.6, so i runs from 0 to 4 and five
                // particles spawn 0.1 above field_70163_u.
                for (int i = 0; i < 1.0f + entity.field_70130_N * 6.0f; ++i) {
                    final float offsetX = (entity.field_70170_p.field_73012_v.nextFloat() * 2.0f - 1.0f) * entity.field_70130_N;
                    final float offsetZ = (entity.field_70170_p.field_73012_v.nextFloat() * 2.0f - 1.0f) * entity.field_70130_N;
                    entity.field_70170_p.func_175688_a(EnumParticleTypes.VILLAGER_HAPPY, entity.field_70165_t + offsetX, posY, entity.field_70161_v + offsetZ, entity.field_70159_w, entity.field_70181_x, entity.field_70179_y);
                }
            }
            else {
                player.field_70138_W = 0.5f;
            }
        }
        // This is cleared on every worn tick for any entity, so field_70143_R never builds up
        // while the pendant is on.
        entity.field_70143_R = 0.0f;
        // Every 39 ticks the same particle burst appears, even when the wearer is standing still.
        // Wear damage runs on its own 19-tick cycle.
        if (entity.field_70173_aa % 39 == 0) {
            final float posY = (float)entity.field_70163_u + 0.1f;
            for (int i = 0; i < 1.0f + entity.field_70130_N * 6.0f; ++i) {
                final float offsetX = (entity.field_70170_p.field_73012_v.nextFloat() * 2.0f - 1.0f) * entity.field_70130_N;
                final float offsetZ = (entity.field_70170_p.field_73012_v.nextFloat() * 2.0f - 1.0f) * entity.field_70130_N;
                entity.field_70170_p.func_175688_a(EnumParticleTypes.VILLAGER_HAPPY, entity.field_70165_t + offsetX, posY, entity.field_70161_v + offsetZ, entity.field_70159_w, entity.field_70181_x, entity.field_70179_y);
            }
        }
        if (entity.field_70173_aa % 19 == 0) {
            stack.func_77972_a(1, entity);
            // A stack that breaks here leaves its slot with no unequip call, so make it here.
            if (stack.func_190926_b()) this.onUnequipped(stack, entity);
        }
    }
    
    /**
     * Placement matches ItemPendantSurf: BODY pass only, quarter scale and a 180-degree turn about
     * z. The z offset is -0.8 with a non-empty CHEST slot and -0.5 without.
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
    
    public BaubleType getBaubleType(final ItemStack itemstack) {
        return BaubleType.CHARM;
    }
    
    /**
     * Resets field_70138_W to 0.5, the value onWornTick uses when not boosting, so removing the
     * pendant mid-stride does not leave 6.0 in place.
     */
    public void onUnequipped(final ItemStack itemstack, final EntityLivingBase entity) {
        entity.func_184185_a(SoundEvents.field_187716_o, 0.75f, 2.0f);
        entity.field_70138_W = 0.5f;
    }
    
    @Override
    public void onEquipped(final ItemStack itemstack, final EntityLivingBase entity) {
        entity.func_184185_a(SoundEvents.field_187716_o, 0.75f, 1.9f);
        entity.field_70138_W = 6.0f;
    }
}
