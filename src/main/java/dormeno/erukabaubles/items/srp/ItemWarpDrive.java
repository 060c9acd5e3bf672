/*
 * Makes an amulet bauble that, while worn and off cooldown, lets the player warp to the block they
 * look at within 80 blocks. The warp triggers when func_184614_ca() is empty and field_82175_bq is
 * true. func_77659_a equips it from the hand into the first accepting empty baubles slot.
 * onWornTick emits particles each tick, ray-traces along the player's look direction, and abandons
 * the warp if a collidable entity's grown box contains the eye point. Otherwise it climbs from the
 * hit block to the first air block and posts an EnderTeleportEvent before moving the player to the
 * event's target. Reaching that stage always starts a cooldown (1200 ticks, or 20 under
 * field_75098_d), records a stat and costs one damage.
 */
package dormeno.erukabaubles.items.srp;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;
import baubles.api.render.IRenderBauble;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import dormeno.erukabaubles.creativetab.TabErukaBaubles;

public class ItemWarpDrive extends Item implements IBauble, IRenderBauble
{

    /**
     * Every instance gets a field_77777_bU of 1 and the value 36. The registry name and the
     * prefixed key come from name.
     */
    public ItemWarpDrive(String name)
    {
        setRegistryName(name);
        func_77655_b("erukabaubles." + name);

        this.field_77777_bU  = 1;
        this.func_77656_e(36);
        this.func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
    }

    @Override
    public boolean func_77616_k(ItemStack stack)
    {
        return false;
    }

    /**
     * Returning false rejects every book for this stack.
     */
    @Override
    public boolean isBookEnchantable(ItemStack stack, ItemStack book)
    {
        return false;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
    {

        // Slots change only when world.field_72995_K is false. Otherwise the call just reports
        // SUCCESS with the held stack.
        if (!world.field_72995_K)
        {
            IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);

            // This uses the same first-empty-accepting-slot scan as the held-item use elsewhere in
            // this package. It stores the func_77946_l result and then clears the hand as a
            // separate step.
            for (int i = 0; i < baubles.getSlots(); i++)
            {
                if (baubles.getStackInSlot(i) == null || baubles.getStackInSlot(i).func_190926_b())
                {
                    if (baubles.isItemValidForSlot(i, player.func_184586_b(hand), player))
                    {
                        baubles.setStackInSlot(i, player.func_184586_b(hand).func_77946_l());

                        if (!player.field_71075_bZ.field_75098_d)
                        {
                            player.func_184611_a(hand, ItemStack.field_190927_a);
                            onEquipped(player.func_184586_b(hand), player);

                            // The scan ends after a fill only when field_75098_d is false.
                            break;
                        }
                    }
                }
            }
        }

        return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
    }

    @Override
    public void onWornTick(ItemStack itemstack, EntityLivingBase player)
    {

        if ((player instanceof EntityPlayer))
        {
            EntityPlayer playerIn = (EntityPlayer) player;
            World worldIn = playerIn.field_70170_p;

            // Two portal particles spawn every tick whatever the cooldown. The x and z offsets are
            // (r - 0.5) × field_70130_N, so they span half that width either side, and the height
            // spans field_70131_O shifted down 0.25.
            for (int i = 0; i < 2; i++)
            {
                worldIn.func_175688_a(EnumParticleTypes.PORTAL, playerIn.field_70165_t + (worldIn.field_73012_v.nextDouble() - 0.5D) * playerIn.field_70130_N, playerIn.field_70163_u + worldIn.field_73012_v.nextDouble() * playerIn.field_70131_O - 0.25D, playerIn.field_70161_v + (worldIn.field_73012_v.nextDouble() - 0.5D) * playerIn.field_70130_N, (worldIn.field_73012_v.nextDouble() - 0.5D) * 2.0D, -worldIn.field_73012_v.nextDouble(), (worldIn.field_73012_v.nextDouble() - 0.5D) * 2.0D);
            }

            // All of the warp logic sits behind this cooldown check. The cooldown set further down
            // is the only thing that stops the next tick from repeating a completed attempt.
            if (!playerIn.func_184811_cZ().func_185141_a(itemstack.func_77973_b()))
            {
                for (int i = 0; i < 2; i++)
                {
                    worldIn.func_175688_a(EnumParticleTypes.REDSTONE, playerIn.field_70165_t + (worldIn.field_73012_v.nextDouble() - 0.5D) * playerIn.field_70130_N, playerIn.field_70163_u + worldIn.field_73012_v.nextDouble() * playerIn.field_70131_O - 0.25D, playerIn.field_70161_v + (worldIn.field_73012_v.nextDouble() - 0.5D) * playerIn.field_70130_N, (worldIn.field_73012_v.nextDouble() - 0.5D) * 2.0D, -worldIn.field_73012_v.nextDouble(), (worldIn.field_73012_v.nextDouble() - 0.5D) * 2.0D);
                }

                if ((playerIn.func_184614_ca().func_190926_b()) && (playerIn.field_82175_bq))
                {
                    // Pitch is 0.4 / (r × 0.4 + 0.8) with r in [0, 1), so it lands in (0.333,
                    // 0.5].
                    worldIn.func_184148_a(null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, SoundEvents.field_187544_ad, SoundCategory.PLAYERS, 1.0F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));

                    // Each offset is a difference of two floats in [0, 1) times 0.75. That places
                    // the 16 particles within ±0.75 of the player position plus 0.5 on each axis.
                    for (int i = 0; i < 16; i++)
                    {
                        float dx = (float) (playerIn.field_70165_t + 0.5D + (playerIn.func_70681_au().nextFloat() - playerIn.func_70681_au().nextFloat()) * 0.75F);
                        float dy = (float) (playerIn.field_70163_u + 0.5D + (playerIn.func_70681_au().nextFloat() - playerIn.func_70681_au().nextFloat()) * 0.75F);
                        float dz = (float) (playerIn.field_70161_v + 0.5D + (playerIn.func_70681_au().nextFloat() - playerIn.func_70681_au().nextFloat()) * 0.75F);

                        worldIn.func_175688_a(EnumParticleTypes.PORTAL, dx, dy, dz, 0.0D, 0.0D, 0.0D);
                    }

                    // These stay zero unless the event goes through, and they feed the particle
                    // burst further down.
                    double tX = 0.0D;
                    double tY = 0.0D;
                    double tZ = 0.0D;

                    if (!worldIn.field_72995_K)
                    {
                        // With partialTicks fixed at 1, every prev + (cur - prev) × 1
                        // interpolation collapses to the current value. 1.62 is then added to y to
                        // reach eye height.
                        float partialTicks = 1.0F;
                        float pitch = playerIn.field_70127_C + (playerIn.field_70125_A - playerIn.field_70127_C) * partialTicks;
                        float yaw = playerIn.field_70126_B + (playerIn.field_70177_z - playerIn.field_70126_B) * partialTicks;
                        double eyeX = playerIn.field_70169_q + (playerIn.field_70165_t - playerIn.field_70169_q) * partialTicks;
                        double eyeY = playerIn.field_70167_r + (playerIn.field_70163_u - playerIn.field_70167_r) * partialTicks + 1.62D;
                        double eyeZ = playerIn.field_70166_s + (playerIn.field_70161_v - playerIn.field_70166_s) * partialTicks;
                        Vec3d eyePos = new Vec3d(eyeX, eyeY, eyeZ);
                        // Degrees become radians through 0.01745329, and yaw is shifted by -π. For
                        // example, yaw 0 and pitch 0 give yawCos -1, yawSin 0 and pitchCos -1, so
                        // the look is (0, 0, 1) and endPos is the eye plus (0, 0, 80).
                        float yawCos = MathHelper.func_76134_b(-yaw * 0.01745329F - 3.141593F);
                        float yawSin = MathHelper.func_76126_a(-yaw * 0.01745329F - 3.141593F);
                        float pitchCos = -MathHelper.func_76134_b(-pitch * 0.01745329F);
                        float pitchSin = MathHelper.func_76126_a(-pitch * 0.01745329F);
                        float lookX = yawSin * pitchCos;
                        float lookZ = yawCos * pitchCos;
                        double distance = 80.0D;
                        Vec3d endPos = eyePos.func_72441_c(lookX * distance, pitchSin * distance, lookZ * distance);
                        RayTraceResult rayTrace = playerIn.field_70170_p.func_72901_a(eyePos, endPos, true);

                        // A null trace leaves no cooldown set, so the next tick can try again.
                        if (rayTrace == null)
                        {
                            return;
                        }

                        Vec3d lookVec = playerIn.func_70676_i(partialTicks);
                        boolean entityInEyes = false;
                        float expand = 1.0F;
                        // The search box is the player's box passed through func_72314_b with the
                        // look vector scaled by 80, then with 1.0 on each axis.
                        List<Entity> nearby = playerIn.field_70170_p.func_72839_b(playerIn, playerIn.func_174813_aQ().func_72314_b(lookVec.field_72450_a * distance, lookVec.field_72448_b * distance, lookVec.field_72449_c * distance).func_72314_b(expand, expand, expand));

                        for (int i = 0; i < nearby.size(); i++)
                        {
                            Entity entity = nearby.get(i);

                            // Only entities with func_70067_L count. Their boxes are grown by
                            // their own func_70111_Y, and every entity is checked without an early
                            // exit.
                            if (entity.func_70067_L())
                            {
                                float borderSize = entity.func_70111_Y();
                                AxisAlignedBB box = entity.func_174813_aQ().func_72314_b(borderSize, borderSize, borderSize);

                                if (box.func_72318_a(eyePos))
                                {
                                    entityInEyes = true;
                                }
                            }
                        }

                        if (entityInEyes)
                        {
                            return;
                        }

                        // Only BLOCK hits go on. Any other hit type ends the attempt without a
                        // cooldown.
                        if (rayTrace.field_72313_a == RayTraceResult.Type.BLOCK)
                        {
                            BlockPos pos;

                            // climb from the hit block up to the first air block
                            for (pos = rayTrace.func_178782_a(); playerIn.field_70170_p.func_180495_p(pos).func_177230_c() != Blocks.field_150350_a; pos = pos.func_177984_a())
                            {
                                ;
                            }

                            // The EntityPlayerMP cast is required for the connection check and the
                            // move. For any other player type nothing further happens on this
                            // side.
                            if (playerIn instanceof EntityPlayerMP)
                            {
                                EntityPlayerMP playerMP = (EntityPlayerMP) playerIn;

                                if (!playerMP.func_184811_cZ().func_185141_a(itemstack.func_77973_b()))
                                {
                                    playerMP.func_184102_h();
                                    // The target column is centred by adding 0.5 to x and z, and
                                    // its height comes from func_175672_r(pos) plus 1. For
                                    // example, pos (10, 70, -3) gives x 10.5 and z -2.5.
                                    double localX = pos.func_177958_n() + 0.5F;
                                    double localY = playerMP.field_70170_p.func_175672_r(pos).func_177956_o() + 1.0F;
                                    double localZ = pos.func_177952_p() + 0.5F;

                                    // The move is attempted only when the connection's
                                    // func_150724_d holds, the worlds match, and func_70608_bn is
                                    // false.
                                    if ((playerMP.field_71135_a.func_147362_b().func_150724_d()) && (playerMP.field_70170_p == playerIn.field_70170_p) && (!playerMP.func_70608_bn()))
                                    {
                                        EnderTeleportEvent event = new EnderTeleportEvent(playerMP, localX, localY, localZ, 0.0F);

                                        // Forge's post returns true when a listener cancels the
                                        // event. So the move and the tX, tY, tZ update happen only
                                        // for an event that no listener cancelled.
                                        if (!MinecraftForge.EVENT_BUS.post(event))
                                        {
                                            // These come from pos itself plus 1 in y, not from the
                                            // func_175672_r height used for the event.
                                            tX = pos.func_177958_n() + 0.5F;
                                            tY = pos.func_177956_o() + 1.0F;
                                            tZ = pos.func_177952_p() + 0.5F;

                                            // The move goes to the event's target, and only
                                            // when the attempt finds a safe place there.
                                            if (playerIn.func_184595_k(event.getTargetX(), event.getTargetY(), event.getTargetZ()))
                                            {
                                                playerIn.field_70143_R = 0.0F;
                                                playerIn.func_70634_a(event.getTargetX(), event.getTargetY(), event.getTargetZ());
                                            }
                                        }
                                    }

                                    // Exactly one of these two checks holds. With field_75098_d
                                    // false the item locks for 1200 ticks, and with it true for 20
                                    // ticks.
                                    if (!playerMP.field_71075_bZ.field_75098_d)
                                    {
                                        playerMP.func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 1200);
                                    }

                                    if (playerMP.field_71075_bZ.field_75098_d)
                                    {
                                        playerMP.func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 20);
                                    }

                                    // The stat, the damage and the sounds run for every attempt
                                    // that reached this block, including ones whose event was
                                    // cancelled or whose connection check failed.
                                    playerMP.func_71029_a(StatList.func_188057_b(itemstack.func_77973_b()));
                                    itemstack.func_77972_a(1, playerIn);
                                    worldIn.func_184148_a(null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, SoundEvents.field_187544_ad, SoundCategory.PLAYERS, 1.0F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
                                    playerIn.func_184185_a(SoundEvents.field_187544_ad, 1.0F, 1.0F);
                                }
                            }
                        }

                    }

                    if (worldIn.field_72995_K)
                    {
                        // These 16 portal particles use the same ±0.75 spread as above, centred on
                        // tX, tY, tZ plus 0.5.
                        for (int i = 0; i < 16; i++)
                        {
                            float dx = (float) (tX + 0.5D + (playerIn.func_70681_au().nextFloat() - playerIn.func_70681_au().nextFloat()) * 0.75F);
                            float dy = (float) (tY + 0.5D + (playerIn.func_70681_au().nextFloat() - playerIn.func_70681_au().nextFloat()) * 0.75F);
                            float dz = (float) (tZ + 0.5D + (playerIn.func_70681_au().nextFloat() - playerIn.func_70681_au().nextFloat()) * 0.75F);

                            worldIn.func_175688_a(EnumParticleTypes.PORTAL, dx, dy, dz, 0.0D, 0.0D, 0.0D);
                        }
                    }

                }

            }

        }

    }

    @SideOnly(Side.CLIENT)
    @Override
    public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, IRenderBauble.RenderType renderType, float partialTicks)
    {
        Minecraft mc = FMLClientHandler.instance().getClient();

        // Only the BODY render pass draws the stack. Compared with the supply bauble, the scale is
        // 0.25, x is -0.5 and y is -2.4, and z is again -0.8 when the CHEST slot is not empty.
        if (renderType == RenderType.BODY)
        {
            boolean chest = !player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b();

            Helper.rotateIfSneaking(player);
            GlStateManager.func_179139_a(0.25, 0.25, 0.25);
            GlStateManager.func_179114_b(180, 0, 0, 1);
            GlStateManager.func_179137_b(-0.5, -2.4, chest ? -0.8 : -0.5);
            mc.func_175599_af().func_181564_a(stack, ItemCameraTransforms.TransformType.NONE);
        }
    }

    @Override
    public EnumRarity func_77613_e(ItemStack itemstack)
    {
        return EnumRarity.EPIC;
    }

    @Override
    public BaubleType getBaubleType(ItemStack itemstack)
    {
        return BaubleType.AMULET;
    }

    @Override
    public void onUnequipped(ItemStack itemstack, EntityLivingBase entity)
    {
        // Removal plays at pitch 2.0 against 1.9 on equipping. Under field_75098_d it also calls
        // the cooldown tracker's func_185142_b for this item.
        entity.func_184185_a(SoundEvents.field_187716_o, 0.75F, 2.0F);

        if (entity instanceof EntityPlayer)
        {
            EntityPlayer playerIn = (EntityPlayer) entity;

            if (playerIn.field_71075_bZ.field_75098_d)
            {
                playerIn.func_184811_cZ().func_185142_b(itemstack.func_77973_b());
            }
        }
    }

    @Override
    public void onEquipped(ItemStack itemstack, EntityLivingBase entity)
    {
        entity.func_184185_a(SoundEvents.field_187716_o, 0.75F, 1.9F);
    }

}
