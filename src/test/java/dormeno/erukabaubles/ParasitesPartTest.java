/*
 * Checks the items of the ItemRegistrySRP part in a game loaded through Game.loadAll: foods,
 * supply packages, pills, plaster, adrenalin, and the worn baubles. Most tests make a new world
 * and player with Game.world and Game.player, drive them with Game.use, Game.rightClick and
 * Game.tick, and read the outcome from health, effects, item damage, cooldowns and the item
 * entities spawned. An instance of the class is registered on the Forge event bus so that
 * onEnderTeleport can cancel the teleports of whichever entity the static noTeleport holds; only
 * the warp drive failure test sets it, and nothing clears it afterwards.
 */
package dormeno.erukabaubles;

import static dormeno.erukabaubles.items.srp.ItemRegistrySRP.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;

import baubles.api.BaublesApi;

import com.dhanantry.scapeandrunparasites.entity.ai.misc.EntityParasiteBase;
import com.dhanantry.scapeandrunparasites.init.SRPPotions;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.init.PotionTypes;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.FoodStats;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ParasitesPartTest
{
    /** The entity whose ender teleports are cancelled. */
    private static EntityLivingBase noTeleport;

    @BeforeClass
    public static void load()
    {
        Game.loadAll();
        // onEnderTeleport is an instance method, so an instance has to be registered; doing it
        // here makes it live for every test in the class.
        MinecraftForge.EVENT_BUS.register(new ParasitesPartTest());
    }

    @SubscribeEvent
    public void onEnderTeleport(EnderTeleportEvent event)
    {
        // The flag is set both ways on every event, so while noTeleport is null no teleport is
        // cancelled; once a test sets it, that entity's teleports stay cancelled for the rest of
        // the run.
        event.setCanceled(event.getEntityLiving() == noTeleport);
    }

    /** Ticks the player until the item's cooldown is over; returns the ticks that took. */
    private static int ticksUntilCooled(EntityPlayer player, Item item)
    {
        // Returns 0 when the item has no cooldown at the start.
        int ticks = 0;

        // The 20000-tick cap ends the loop if the cooldown never ends; the result is then 20000,
        // which matches none of the expected counts.
        while (player.func_184811_cZ().func_185141_a(item) && ticks < 20000)
        {
            Game.tick(player, 1);
            ++ticks;
        }

        return ticks;
    }

    /** The items lying in the world, counted by item. */
    private static Map<Item, Integer> dropped(World world)
    {
        Map<Item, Integer> counts = new HashMap<Item, Integer>();

        for (EntityItem item : Game.spawned(world, EntityItem.class))
        {
            // Stacks of the same item add up, so entities of 2 and 1 of one item count 3; the map
            // key is the Item alone, so stacks that differ only in metadata or tag share one
            // count.
            counts.merge(item.func_92059_d().func_77973_b(), item.func_92059_d().func_190916_E(), Integer::sum);
        }

        return counts;
    }

    private static Map<Item, Integer> counts(Object... itemsAndCounts)
    {
        Map<Item, Integer> counts = new HashMap<Item, Integer>();

        // Takes alternating item and count pairs; an odd length throws on the missing count, and
        // an item given twice keeps its last count.
        for (int i = 0; i < itemsAndCounts.length; i += 2)
        {
            counts.put((Item)itemsAndCounts[i], (Integer)itemsAndCounts[i + 1]);
        }

        return counts;
    }

    private static <T extends EntityLiving> T mob(T mob, double x, double z)
    {
        // Every mob stands at height 64 and is added to the world it was built with, at the
        // caller's x and z.
        mob.func_70107_b(x, 64.0D, z);
        mob.field_70170_p.func_72838_d(mob);
        return mob;
    }

    private static void assertEffect(EntityLivingBase entity, Potion potion, int duration, int amplifier)
    {
        PotionEffect effect = entity.func_70660_b(potion);
        assertEquals(duration, effect.func_76459_b());
        assertEquals(amplifier, effect.func_76458_c());
    }

    @Test
    public void foodsEatByTheirKindAndBucellatumLastsThreeBites()
    {
        EntityPlayerMP player = Game.player(Game.world());
        FoodStats stats = player.func_71024_bL();
        // amounts[i] is the gain expected from foods[i], index for index; the first seven are the
        // quick foods, as quick below shows.
        Item[] foods = {CHOCOLATE, COTTON_CANDY, MINT_CANDY, CRACKER, LOLLIPOP, DRY_FRUIT, DRY_VEGETABLE, ENERGY_BAR, DRY_MEAT, SPAM};
        int[] amounts = {3, 1, 1, 2, 1, 1, 1, 6, 8, 8};

        for (int i = 0; i < foods.length; ++i)
        {
            boolean quick = i < 7;
            // Resetting the stats to 10 and 0.0 each round means the gains asserted below start
            // from known values and the bar is never full.
            stats.func_75114_a(10);
            stats.func_75119_b(0.0F);
            Game.rightClick(player, new ItemStack(foods[i], 2));
            // Quick foods take 16 ticks and the rest 32: ticking one short checks the stack is
            // still 2, then the final tick finishes the bite.
            Game.tick(player, (quick ? 16 : 32) - 1);
            assertEquals(foods[i] + " still eaten", 2, player.func_184614_ca().func_190916_E());
            Game.tick(player, 1);
            assertEquals(1, player.func_184614_ca().func_190916_E());
            assertEquals(10 + amounts[i], stats.func_75116_a());
            // Expected value is amount × modifier × 2: chocolate gives 3 × 0.5 × 2 = 3.0, dry meat
            // 8 × 0.6 × 2 = 9.6.
            assertEquals(amounts[i] * (quick ? 0.5F : 0.6F) * 2.0F, stats.func_75115_e(), 1.0E-4F);
        }

        // Only the quick foods can be started on a full stomach.
        stats.func_75114_a(20);
        assertEquals(EnumActionResult.SUCCESS, Game.rightClick(player, new ItemStack(CRACKER)).func_188397_a());
        // Lets the 16-tick cracker use finish before the energy bar is tried.
        Game.tick(player, 16);
        assertEquals(EnumActionResult.FAIL, Game.rightClick(player, new ItemStack(ENERGY_BAR)).func_188397_a());

        ItemStack bucellatum = new ItemStack(BUCELLATUM);

        // The same bucellatum stack is used three times, each time from 0 and 0.0, and each bite
        // gives 6 and 6.0.
        for (int bite = 1; bite <= 3; ++bite)
        {
            stats.func_75114_a(0);
            stats.func_75119_b(0.0F);
            ItemStack left = Game.use(player, bucellatum);
            assertEquals(6, stats.func_75116_a());
            assertEquals(6.0F, stats.func_75115_e(), 0.0F);
            // Bite 1 leaves damage 1, bite 2 leaves damage 2, and bite 3 leaves an empty stack,
            // whose damage is expected to read as 0.
            assertEquals(bite < 3 ? bite : 0, left.func_77952_i());
            assertEquals(bite < 3, !left.func_190926_b());
        }
    }

    @Test
    public void mrePackageDropsThirtyItemsAndUsesOnePackage()
    {
        WorldServer world = Game.world();
        EntityPlayerMP player = Game.player(world);

        // A stack of 3 comes back as 2, so exactly one package is opened.
        assertEquals(2, Game.use(player, new ItemStack(MRE, 3)).func_190916_E());
        // The 30 items come in 12 entities, so the total is summed through dropped rather than
        // counted by entity.
        assertEquals(12, Game.spawned(world, EntityItem.class).size());
        assertEquals(30, dropped(world).values().stream().mapToInt(Integer::intValue).sum());
    }

    @Test
    public void medicalBagDropsItsThirtyNineItemsAndIsUsedUp()
    {
        WorldServer world = Game.world();
        EntityPlayerMP player = Game.player(world);

        // A stack of one comes back empty, so the bag is used up.
        assertTrue(Game.use(player, new ItemStack(MED)).func_190926_b());
        // The counts add to 39: 1 + 8 + 8 + 8 + 6 + 3 + 5.
        assertEquals(counts(Items.field_151068_bn, 1, BALL_OF_STEEL, 8, POWER_PILL, 8, PAIN_PILL, 8, PLASTER, 6, ADRENALIN, 3, Items.field_151007_F, 5), dropped(world));
        // Only the first spawned item entity is checked for its potion type.
        assertSame(PotionTypes.field_185221_D, PotionUtils.func_185191_c(Game.spawned(world, EntityItem.class).get(0).func_92059_d()));
    }

    @Test
    public void eachPillGivesItsEffectAtLevelThreeFor3600TicksAndAsLongACooldown()
    {
        // Each row pairs a pill with the effect it should give.
        Object[][] pills = {{BALL_OF_STEEL, MobEffects.field_76429_m}, {POWER_PILL, MobEffects.field_76420_g}, {PAIN_PILL, MobEffects.field_76444_x}};

        for (Object[] pill : pills)
        {
            // A new world and player for each pill, so effects and cooldowns from the last pill do
            // not carry over.
            EntityPlayerMP player = Game.player(Game.world());
            assertEquals(1, Game.use(player, new ItemStack((Item)pill[0], 2)).func_190916_E());
            // Exactly one active effect: the pill adds nothing besides its own.
            assertEquals(1, player.func_70651_bq().size());
            // Amplifier 2 is level three, since amplifiers count from 0.
            assertEffect(player, (Potion)pill[1], 3600, 2);
            // Set during the tick the use finished in, which counts as the cooldown's first.
            assertEquals(3600 - 1, ticksUntilCooled(player, (Item)pill[0]));
        }
    }

    @Test
    public void plasterStartsPastOneMissingHealthHealsByTheGapAndStopsBleeding()
    {
        // health before, health after: refused at exactly 1 missing, flat 2 up to 2 missing, else 60 %
        float[][] cases = {{19.0F, 19.0F}, {18.0F, 20.0F}, {10.0F, 16.0F}};

        // Traced: 10 health is 10 missing, 60 % of that is 6, giving 16; 18 is 2 missing, healed
        // by the flat 2 to 20; 19 is exactly 1 missing and is refused.
        for (float[] health : cases)
        {
            EntityPlayerMP player = Game.player(Game.world());
            player.func_70606_j(health[0]);
            player.func_70690_d(new PotionEffect(SRPPotions.BLEED_E, 200, 0));
            // Used only below 19 health; a refused use keeps both plasters and the bleeding, and
            // starts no cooldown, so ticksUntilCooled returns 0.
            boolean used = health[0] < 19.0F;
            assertEquals(used ? 1 : 2, Game.use(player, new ItemStack(PLASTER, 2)).func_190916_E());
            assertEquals(health[1], player.func_110143_aJ(), 1.0E-4F);
            assertEquals(!used, player.func_70644_a(SRPPotions.BLEED_E));
            // A 40-tick cooldown reads as 39, since the tick the use finished in counts as its
            // first.
            assertEquals(used ? 40 - 1 : 0, ticksUntilCooled(player, PLASTER));
        }

        // Healed to within 1 during the use: the finish heals nothing but still stops the bleeding.
        EntityPlayerMP player = Game.player(Game.world());
        player.func_70606_j(10.0F);
        player.func_70690_d(new PotionEffect(SRPPotions.BLEED_E, 200, 0));
        // Right click only starts the use; health is raised to 19.5 before it finishes, so the
        // finish finds less than 1 missing.
        Game.rightClick(player, new ItemStack(PLASTER, 2));
        player.func_70606_j(19.5F);
        // The 8 ticks run the use to its end; the stack going from 2 to 1 shows it finished.
        Game.tick(player, 8);
        assertEquals(19.5F, player.func_110143_aJ(), 0.0F);
        assertFalse(player.func_70644_a(SRPPotions.BLEED_E));
        assertEquals(1, player.func_184614_ca().func_190916_E());
    }

    @Test
    public void adrenalinHealsClearsSlowingAndFearAndSetsItsBoosts()
    {
        EntityPlayerMP player = Game.player(Game.world());
        player.func_70606_j(10.0F);
        player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 200, 0));
        player.func_70690_d(new PotionEffect(MobEffects.field_76419_f, 200, 0));
        player.func_70690_d(new PotionEffect(SRPPotions.FEAR_E, 200, 0));
        // This 9000-tick effect is later expected at 3600 ticks and amplifier 2, so adrenalin
        // replaces it rather than keeping the longer one.
        player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 9000, 0));

        assertEquals(1, Game.use(player, new ItemStack(ADRENALIN, 2)).func_190916_E());
        // 10 + 6 = 16.
        assertEquals(16.0F, player.func_110143_aJ(), 0.0F);
        // The three effects added above must all be gone.
        assertFalse(player.func_70644_a(MobEffects.field_76421_d));
        assertFalse(player.func_70644_a(MobEffects.field_76419_f));
        assertFalse(player.func_70644_a(SRPPotions.FEAR_E));
        assertEffect(player, MobEffects.field_76424_c, 3600, 2);
        assertEffect(player, MobEffects.field_76422_e, 3600, 2);
        assertEffect(player, MobEffects.field_76444_x, 3600, 0);
        assertEffect(player, MobEffects.field_76429_m, 3600, 0);
        // Same off-by-one as the pills and plaster: a 40-tick cooldown counts 39 more ticks.
        assertEquals(40 - 1, ticksUntilCooled(player, ADRENALIN));
    }

    @Test
    public void creativePlayersUseUpNoSupplies()
    {
        EntityPlayerMP player = Game.player(Game.world());
        // Creative flag on; health is lowered so plaster and adrenalin have something to heal and
        // are not refused.
        player.field_71075_bZ.field_75098_d = true;
        player.func_70606_j(10.0F);

        for (Item item : new Item[] {MRE, MED, BALL_OF_STEEL, PLASTER, ADRENALIN})
        {
            // Each single stack still holds 1 after the use, so nothing is used up.
            assertEquals(item.getRegistryName().toString(), 1, Game.use(player, new ItemStack(item)).func_190916_E());
        }
    }

    @Test
    public void glazeHeartKeepsAWearerAliveAndWearsByOneExceptInTheVoid()
    {
        EntityPlayerMP player = Game.player(Game.world());
        ItemStack heart = Game.wear(player, GLAZE_HEART);
        // Added before the hit so its removal can be seen: after the hit only the two asserted
        // effects are active.
        player.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 200, 0));

        // A 1000-damage hit would kill; the wearer lives at 16 health and the heart wears by 1.
        player.func_70097_a(DamageSource.field_76376_m, 1000.0F);
        assertTrue(player.func_70089_S());
        assertEquals(16.0F, player.func_110143_aJ(), 0.0F);
        assertEquals(2, player.func_70651_bq().size());
        assertEffect(player, MobEffects.field_76428_l, 900, 1);
        assertEffect(player, MobEffects.field_76444_x, 100, 1);
        assertEquals(1, heart.func_77952_i());

        // Out-of-world damage is left alone.
        player.func_70097_a(DamageSource.field_76380_i, 1000.0F);
        // Void damage kills the wearer and leaves the heart's damage at 1.
        assertFalse(player.func_70089_S());
        assertEquals(1, heart.func_77952_i());
    }

    @Test
    public void warpDriveTurnsAWearersDamageBarTheVoidsIntoTwoAndTeleportsWithinItsBox()
    {
        WorldServer world = Game.world();

        // A 17 × 17 stone floor at y 55 covers x and z from −8 to 8, so every landing spot in the
        // box stands at y 56.
        for (int x = -8; x <= 8; ++x)
        {
            for (int z = -8; z <= 8; ++z)
            {
                world.func_180501_a(new BlockPos(x, 55, z), Blocks.field_150348_b.func_176223_P(), 3);
            }
        }

        EntityPlayerMP player = Game.player(world);
        Game.wear(player, WARP_DRIVE);

        for (int i = 0; i < 40; ++i)
        {
            // Position and health are reset each round, so all 40 hits start from the same place.
            player.func_70634_a(0.5D, 64.0D, 0.5D);
            player.func_70606_j(20.0F);
            // Alternating 1 and 10 damage: both end at 18, so the hit becomes 2 whatever its size.
            player.func_70097_a(DamageSource.field_76376_m, i % 2 == 0 ? 1.0F : 10.0F);
            assertEquals(18.0F, player.func_110143_aJ(), 0.0F);
            // Each landing stays within 8 of the start on x and z.
            assertTrue(Math.abs(player.field_70165_t - 0.5D) <= 8.0D && Math.abs(player.field_70161_v - 0.5D) <= 8.0D);
            assertEquals(56.0D, player.field_70163_u, 0.0D);
        }

        // With nowhere to stand in the box every try fails, and the wearer stays.
        EntityPlayerMP floating = Game.player(Game.world());
        Game.wear(floating, WARP_DRIVE);
        floating.func_70097_a(DamageSource.field_76376_m, 10.0F);
        assertEquals(18.0F, floating.func_110143_aJ(), 0.0F);
        assertEquals(64.0D, floating.field_70163_u, 0.0D);
        assertEquals(0.5D, floating.field_70165_t, 0.0D);
        // Out-of-world damage is left alone.
        floating.func_70097_a(DamageSource.field_76380_i, 5.0F);
        // 20 − 2 − 5 = 13: the void's 5 applies in full and no teleport is tried.
        assertEquals(13.0F, floating.func_110143_aJ(), 0.0F);
    }

    /** A player alone in a new world, wearing the warp drive and swinging, with a stone at 0, 65, 10 in sight. */
    private static EntityPlayerMP swingingWarper(boolean creative)
    {
        WorldServer world = Game.world();
        world.func_180501_a(new BlockPos(0, 65, 10), Blocks.field_150348_b.func_176223_P(), 3);
        EntityPlayerMP player = Game.player(world);
        // Set before wearing, so the flag is in place when the drive is put on.
        player.field_71075_bZ.field_75098_d = creative;
        Game.wear(player, WARP_DRIVE);
        // A creative player keeps the equipped stack in hand.
        player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
        // Yaw 0 and pitch 0 look along +Z; the free block above the stone is 0, 66, 10.
        player.field_82175_bq = true;
        return player;
    }

    @Test
    public void swungWarpDriveJumpsOnTopOfTheBlockLookedAt()
    {
        EntityPlayerMP player = swingingWarper(false);

        // One tick with the swing flag set makes the jump: x 0.5 and z 10.5 put the wearer at the
        // centre of the stone's column, at y 67.
        Game.tick(player, 1);
        assertEquals(0.5D, player.field_70165_t, 0.0D);
        assertEquals(67.0D, player.field_70163_u, 0.0D);
        assertEquals(10.5D, player.field_70161_v, 0.0D);
        // Bauble slot 0 holds the drive, which wears by 1 per jump.
        assertEquals(1, BaublesApi.getBaublesHandler(player).getStackInSlot(0).func_77952_i());
        // Clearing the swing stops a second jump while the 1200-tick cooldown is counted.
        player.field_82175_bq = false;
        assertEquals(1200, ticksUntilCooled(player, WARP_DRIVE));
    }

    @Test
    public void swungWarpDriveNeedsABlockInSightAnEmptyHandClearEyesAndASafeLandingAndCoolsWhenCancelled()
    {
        EntityPlayerMP skyward = swingingWarper(false);
        // Pitch −90 looks straight up, so no block is in sight.
        skyward.field_70125_A = -90.0F;
        EntityPlayerMP holding = swingingWarper(false);
        // A held item blocks the jump.
        holding.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151007_F));
        EntityPlayerMP blocked = swingingWarper(false);
        // A zombie placed at the player's own x and z blocks the eyes.
        mob(new EntityZombie(blocked.field_70170_p), 0.5D, 0.5D);

        // None of the three moves, wears the drive or starts a cooldown.
        for (EntityPlayerMP player : new EntityPlayerMP[] {skyward, holding, blocked})
        {
            Game.tick(player, 1);
            assertEquals(0.5D, player.field_70161_v, 0.0D);
            assertEquals(0, BaublesApi.getBaublesHandler(player).getStackInSlot(0).func_77952_i());
            assertFalse(player.func_184811_cZ().func_185141_a(WARP_DRIVE));
        }

        // Water on the stone leaves no safe place to land, so the jump fails and the wearer stays
        EntityPlayerMP flooded = swingingWarper(false);
        // Water on the block above the stone.
        flooded.field_70170_p.func_180501_a(new BlockPos(0, 66, 10), Blocks.field_150355_j.func_176223_P(), 3);
        Game.tick(flooded, 1);
        assertEquals(0.5D, flooded.field_70161_v, 0.0D);

        EntityPlayerMP cancelled = swingingWarper(false);
        // Set before the tick so onEnderTeleport cancels this player's jump; the drive still wears
        // by 1 and starts its cooldown.
        noTeleport = cancelled;
        Game.tick(cancelled, 1);
        assertEquals(0.5D, cancelled.field_70161_v, 0.0D);
        assertEquals(1, BaublesApi.getBaublesHandler(cancelled).getStackInSlot(0).func_77952_i());
        assertTrue(cancelled.func_184811_cZ().func_185141_a(WARP_DRIVE));

        // A creative jump lands and cools for only 20 ticks, against 1200 outside creative.
        EntityPlayerMP creative = swingingWarper(true);
        Game.tick(creative, 1);
        assertEquals(10.5D, creative.field_70161_v, 0.0D);
        creative.field_82175_bq = false;
        assertEquals(20, ticksUntilCooled(creative, WARP_DRIVE));
    }

    @Test
    public void ajaStoneKeepsEightAttackDamageWhileWornAndWearsEvery19Ticks()
    {
        EntityPlayerMP player = Game.player(Game.world());
        IAttributeInstance attack = player.func_110148_a(SharedMonsterAttributes.field_111264_e);
        ItemStack stone = Game.wear(player, AJA_STONE);

        // 38 ticks give two wears, one each 19 ticks; attack reads 9, the base 1 plus 8.
        Game.tick(player, 38);
        assertEquals(9.0D, attack.func_111126_e(), 0.0D);
        assertEquals(2, stone.func_77952_i());
        // Taking it off takes the 8 back, leaving 1.
        Game.takeOff(player, AJA_STONE);
        assertEquals(1.0D, attack.func_111126_e(), 0.0D);

        // Broken while worn, it takes the damage back too
        player = Game.player(Game.world());
        // The attribute is read from the new player, since player was reassigned.
        Game.wearUntilBroken(player, AJA_STONE, 19);
        assertEquals(1.0D, player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e(), 0.0D);
    }

    @Test
    public void cronenbergUnitWeakensParasitesMarksOtherMobsAndRepelsForTheWearer()
    {
        WorldServer world = Game.world();
        EntityPlayerMP player = Game.player(world);
        // Near parasite and zombie are 5 blocks out on x and z, the far parasite 12, so the range
        // lies between.
        EntityParasiteBase near = mob(new EntityParasiteBase(world), 5.5D, 0.5D);
        EntityParasiteBase far = mob(new EntityParasiteBase(world), 12.5D, 0.5D);
        EntityZombie zombie = mob(new EntityZombie(world), 0.5D, 5.5D);
        // Given to the player before wearing; after 38 ticks the player must have no effects at
        // all.
        player.func_70690_d(new PotionEffect(SRPPotions.COTH_E, 200, 0));
        ItemStack unit = Game.wear(player, CRONENBERG_UNIT);

        // 38 ticks: two wears of the unit.
        Game.tick(player, 38);
        // Three effects on the near parasite, each lasting 40 ticks, with weakness-type level at
        // amplifier 2.
        assertEquals(3, near.func_70651_bq().size());
        assertEffect(near, SRPPotions.RES_E, 40, 0);
        assertEffect(near, MobEffects.field_188423_x, 40, 0);
        assertEffect(near, MobEffects.field_76437_t, 40, 2);
        assertTrue(far.func_70651_bq().isEmpty());
        assertEquals(1, zombie.func_70651_bq().size());
        assertEffect(zombie, SRPPotions.COTH_E, 40, 0);
        assertTrue(player.func_70651_bq().isEmpty());
        assertEquals(2, unit.func_77952_i());

        // The wearer's own effect is checked one tick later, after the 39th tick.
        Game.tick(player, 1);
        assertEffect(player, SRPPotions.EPEL_E, 40, 0);
    }

    @Test
    public void flameOfLifeWornBurnsParasitesEvery39TicksAndKeepsTheWearerFromFire()
    {
        WorldServer world = Game.world();
        EntityPlayerMP player = Game.player(world);
        EntityParasiteBase parasite = mob(new EntityParasiteBase(world), 6.5D, 0.5D);
        EntityZombie zombie = mob(new EntityZombie(world), 0.5D, 6.5D);
        // Lit before wearing so the next tick shows the immunity, and taking it off shows its
        // removal.
        player.func_70015_d(5);
        Game.wear(player, TINDER_SPARK);

        Game.tick(player, 1);
        assertTrue(player.func_70045_F());
        Game.takeOff(player, TINDER_SPARK);
        // Once taken off, the immunity is gone and the player is no longer burning.
        assertFalse(player.func_70045_F());
        assertFalse(player.func_70027_ad());

        ItemStack flame = Game.wear(player, TINDER_SPARK);
        // 37 ticks after wearing again: two wears, but the parasite is not yet lit.
        Game.tick(player, 37);
        assertFalse(parasite.func_70027_ad());
        assertEquals(2, flame.func_77952_i());
        // The 38th tick lights the parasite while the zombie stays unlit.
        Game.tick(player, 1);
        assertTrue(parasite.func_70027_ad());
        assertFalse(zombie.func_70027_ad());

        // Broken while worn, it takes the fire immunity back too
        player = Game.player(world);
        Game.wearUntilBroken(player, TINDER_SPARK, 19);
        assertFalse(player.func_70045_F());
    }

    @Test
    public void flameOfLifeLightsTheClickedFaceAndSetsWhatItHitsOnFire()
    {
        WorldServer world = Game.world();
        EntityPlayerMP player = Game.player(world);
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(TINDER_SPARK));
        world.func_180501_a(new BlockPos(0, 63, 0), Blocks.field_150348_b.func_176223_P(), 3);

        // Used on the top face of the stone at 63, fire goes in the free block at 64.
        assertEquals(EnumActionResult.SUCCESS, TINDER_SPARK.func_180614_a(player, world, new BlockPos(0, 63, 0), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F));
        assertSame(Blocks.field_150480_ab, world.func_180495_p(new BlockPos(0, 64, 0)).func_177230_c());
        // A face whose neighbour is taken keeps that block.
        TINDER_SPARK.func_180614_a(player, world, new BlockPos(0, 62, 0), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
        // The top of 62 points at 63, which holds stone, so the stone stays.
        assertSame(Blocks.field_150348_b, world.func_180495_p(new BlockPos(0, 63, 0)).func_177230_c());

        EntityZombie zombie = mob(new EntityZombie(world), 1.5D, 0.5D);
        // Set to 10 so its reset to 0 after the hit can be seen.
        zombie.field_70172_ad = 10;
        TINDER_SPARK.func_77644_a(player.func_184614_ca(), zombie, player);
        assertTrue(zombie.func_70027_ad());
        assertEquals(0, zombie.field_70172_ad);
    }

    @Test
    public void transmitterDropsSuppliesPastTick3600ThenCoolsDownFor9600()
    {
        // Game.itemRandom installs a random whose nextBoolean is always true and nextInt always 3
        // and returns the previous one, which the finally block puts back for later tests.
        Random old = Game.itemRandom(new Random()
        {
            @Override
            public boolean nextBoolean()
            {
                return true;
            }

            @Override
            public int nextInt(int bound)
            {
                return 3;
            }
        });

        try
        {
            WorldServer world = Game.world();
            EntityPlayerMP player = Game.player(world);
            ItemStack transmitter = Game.wear(player, TRANSMITTER);

            // No drop at tick 3588 (39 × 92) nor at 3610.
            for (int tick : new int[] {39 * 92, 3610})
            {
                Game.tickTo(player, tick);
                assertTrue(Game.spawned(world, EntityItem.class).isEmpty());
            }

            // Tick 3627 (39 × 93) is the first multiple of 39 past 3600, where the drop comes.
            Game.tickTo(player, 39 * 93);
            // Expected with the fixed random: three MREs and one medical bag.
            assertEquals(counts(MRE, 3, MED, 1), dropped(world));
            assertEquals("Mud Rotten Egg", Game.spawned(world, EntityItem.class).get(0).func_92059_d().func_82833_r());
            // Exactly one status message, ending with the supply key.
            assertEquals(1, player.statusMessages.size());
            assertTrue(player.statusMessages.get(0).func_150260_c().endsWith("erukabaubles.got.supply.message"));
            assertEquals(1, transmitter.func_77952_i());
            // The cooldown lasts 9600 ticks, and the entity count still being 2 afterwards shows
            // no second drop came while cooling.
            assertEquals(9600, ticksUntilCooled(player, TRANSMITTER));
            assertEquals(2, Game.spawned(world, EntityItem.class).size());
        }
        finally
        {
            Game.itemRandom(old);
        }
    }
}
