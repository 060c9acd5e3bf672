/*
 * Defines a single-stack CHARM bauble that holds its wearer up on blocks whose material is
 * Material.field_151587_i and keeps the Entity field named in IS_IMMUNE_TO_FIRE set to true while
 * worn. Each worn tick samples the block just below field_72338_b and the block at it, writes the
 * flag, cancels downward motion over the first, pushes upward when in the second, and on every
 * 19th field_70173_aa value passes 1 to func_77972_a. onEquipped and onUnequipped write the same
 * flag through setImmunity.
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
import net.minecraft.entity.Entity;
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
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import dormeno.erukabaubles.creativetab.TabErukaBaubles;

public class ItemPendantStrider
        extends Item
        implements IBauble, IRenderBauble {

    // Possible names of Entity's fire immunity field, looked up by reflection
    public static final String[] IS_IMMUNE_TO_FIRE = new String[] {"isImmuneToFire", "field_70178_ae", "ag"};


    public ItemPendantStrider(String name) {

        super();
        this.setRegistryName(name);
        this.func_77655_b("erukabaubles." + name);
        this.field_77777_bU = 1;
        this.func_77656_e(350);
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

        // y is taken 0.11 below field_72338_b and yPaddle at field_72338_b itself, so the two
        // lookups can land on different blocks: onLava describes the block underneath and
        // paddleInLava the one at that height.
        int x = MathHelper.func_76128_c(player.field_70165_t);
        int y = MathHelper.func_76128_c(player.func_174813_aQ().field_72338_b - 0.10999999940395355D);
        int yPaddle = MathHelper.func_76128_c(player.func_174813_aQ().field_72338_b);
        int z = MathHelper.func_76128_c(player.field_70161_v);
        Material material = player.field_70170_p.func_180495_p(new BlockPos(x, y, z)).func_185904_a();
        Material paddleMaterial = player.field_70170_p.func_180495_p(new BlockPos(x, yPaddle, z)).func_185904_a();
        boolean onLava = (material == Material.field_151587_i);
        boolean paddleInLava = (paddleMaterial == Material.field_151587_i);

        // The flag is written again on every call, so a false value set elsewhere between ticks is
        // replaced while the pendant stays worn.
        setImmunity(player, true);
        player.func_70066_B();

        // Walk on top of lava: cancel downward motion while not sneaking
        if (onLava && player.field_70181_x < 0.0D && !player.func_70093_af()) {
            // Subtracting the negative field_70181_x raises field_70163_u by the same amount, so a
            // value of -0.08 adds 0.08 before field_70181_x and field_70143_R are zeroed.
            player.field_70163_u -= player.field_70181_x;
            player.field_70181_x = 0.0D;
            player.field_70143_R = 0.0F;
            // The last value passed is a quarter of func_70689_ay(); at 0.1 that is 0.025.
            player.func_191958_b(player.field_70702_br, 0.0F, player.field_191988_bg, player.func_70689_ay() * 0.25F);
            // field_70181_x is already zero here, so only the field_70159_w and field_70179_y
            // terms, each weighted by 0.2, feed the volume before the 0.9 factor and the 1.0 cap
            // below.
            float volume = MathHelper.func_76133_a(player.field_70159_w * player.field_70159_w * 0.20000000298023224D + player.field_70181_x * player.field_70181_x + player.field_70179_y * player.field_70179_y * 0.20000000298023224D) * 0.9F;

            if (volume > 1.0F) {
                volume = 1.0F;
            }

            // The pitch is 1 plus 0.4 times the difference of two draws from 0 to 1, so it falls
            // between 0.6 and 1.4; draws of 0.9 and 0.2 give 1.28.
            player.func_184185_a(SoundEvents.field_187662_cZ, volume, 1.0F + (player.field_70170_p.field_73012_v.nextFloat() - player.field_70170_p.field_73012_v.nextFloat()) * 0.4F);

            float posY = (float) player.field_70163_u;

            // At field_70130_N 0.6 the bound is 1 + 12 = 13, so j runs 0 to 12 for 13 SMOKE_NORMAL
            // particles, followed by a single LAVA particle at the centre.
            for (int j = 0; j < 1.0F + player.field_70130_N * 20.0F; ++j) {
                float offsetX = (player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F) * player.field_70130_N;
                float offsetZ = (player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F) * player.field_70130_N;
                player.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, player.field_70165_t + offsetX, posY, player.field_70161_v + offsetZ, player.field_70159_w, player.field_70181_x, player.field_70179_y);
            }

            player.field_70170_p.func_175688_a(EnumParticleTypes.LAVA, player.field_70165_t, posY, player.field_70161_v, player.field_70159_w, player.field_70181_x, player.field_70179_y);
        }

        // Runs apart from the onLava branch: when func_180799_ab() is true or the block at
        // field_72338_b matches, field_70181_x becomes a fixed 0.1, and a sneaking wearer skips
        // this.
        if ((player.func_180799_ab() || paddleInLava) && !player.func_70093_af()) {
            player.field_70181_x = 0.10000000149011612D;
        }

        // True when field_70173_aa is 0, 19, 38 and so on; 40 would not match.
        if (player.field_70173_aa % 19 == 0) {
            itemstack.func_77972_a(1, player);
            // A stack that breaks here leaves its slot with no unequip call, so make it here.
            if (itemstack.func_190926_b()) onUnequipped(itemstack, player);
        }

    }

    
    @SideOnly(value = Side.CLIENT)
    @Override
    public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, IRenderBauble.RenderType renderType, float partialTicks) {

        Minecraft mc = FMLClientHandler.instance().getClient();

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

        // Besides the sound with 2.0 as its last value, this clears the flag that onEquipped and
        // every onWornTick set.
        entity.func_184185_a(SoundEvents.field_187716_o, 0.75F, 2.0F);
        setImmunity(entity, false);
    }


    @Override
    public void onEquipped(ItemStack itemstack, EntityLivingBase entity) {

        entity.func_184185_a(SoundEvents.field_187716_o, 0.75F, 1.9F);
        setImmunity(entity, true);
    }


    /**
     * Writes isImmune into the Entity field found under one of the IS_IMMUNE_TO_FIRE names through
     * the Forge reflection helper, so it works on any Entity, including the EntityLivingBase
     * wearers passed in here.
     */
    private void setImmunity(Entity entity, boolean isImmune) {
        ObfuscationReflectionHelper.setPrivateValue(Entity.class, entity, isImmune, IS_IMMUNE_TO_FIRE);
    }

}
