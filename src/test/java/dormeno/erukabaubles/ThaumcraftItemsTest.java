/*
 * Runs each bauble from ItemRegistryTC inside a fully loaded game and checks drops, spawned
 * entities, potion effects, status messages and item damage. One Script random is handed to
 * Game.itemRandom once, so a test can queue exact rolls with script while calls made after the
 * queue runs out fall back to ordinary randomness. Helpers place entities at height 64, read the
 * latest status message, list active effects and kill zombies for drops. Each test builds its own
 * world and player through Game, but RAND and its queue are shared by every test in the class.
 */
package dormeno.erukabaubles;

import static dormeno.erukabaubles.items.tc.ItemRegistryTC.*;
import static org.junit.Assert.*;

import java.util.*;

import org.junit.BeforeClass;
import org.junit.Test;

import baubles.api.BaublesApi;
import net.minecraft.entity.*;
import net.minecraft.entity.item.*;
import net.minecraft.entity.monster.*;
import net.minecraft.entity.passive.*;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.*;
import net.minecraft.item.*;
import net.minecraft.potion.*;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import thaumcraft.api.capabilities.*;
import thaumcraft.api.capabilities.IPlayerKnowledge.EnumKnowledgeType;
import thaumcraft.api.items.*;
import thaumcraft.api.potions.*;
import thaumcraft.api.research.*;
import thaumcraft.common.entities.monster.*;
import thaumcraft.common.entities.monster.cult.*;
import thaumcraft.common.entities.projectile.EntityGolemOrb;
import thaumcraft.common.lib.potions.*;

public class ThaumcraftItemsTest
{
    /** Item's random: queued values answer nextInt and nextBoolean first. */
    static final class Script extends Random
    {
        /**
         * Holds the forced rolls, read first in first out by both overrides, so a single queue
         * covers nextInt and nextBoolean calls in whatever order they happen.
         */
        final ArrayDeque<Integer> queue = new ArrayDeque<Integer>();

        @Override
        public int nextInt(int bound)
        {
            // A queued value is returned without being checked against bound, so a test can force
            // any index. Once the queue is empty, the normal bounded roll applies.
            return this.queue.isEmpty() ? super.nextInt(bound) : this.queue.poll();
        }

        @Override
        public boolean nextBoolean()
        {
            // Any non-zero queued value reads as true and zero reads as false, so script(1) and
            // script(0) also force coin flips.
            return this.queue.isEmpty() ? super.nextBoolean() : this.queue.poll() != 0;
        }
    }

    /**
     * This instance is shared across all tests, so rolls left unread by one test would answer the
     * next test's rolls unless script clears them first.
     */
    static final Script RAND = new Script();

    @BeforeClass
    public static void load()
    {
        Game.loadAll();
        Game.itemRandom(RAND);
    }

    static void script(Integer... values)
    {
        // Clearing first throws away rolls left unread by an earlier call, so the queue holds
        // exactly the values given, in order.
        RAND.queue.clear();
        RAND.queue.addAll(Arrays.asList(values));
    }

    static <T extends Entity> T at(World world, T entity, double x, double z)
    {
        entity.func_70107_b(x, 64.0D, z);
        // The contains check keeps an entity that is already in the world's list from being added
        // a second time, so at can also just move an existing entity.
        if (!world.field_72996_f.contains(entity)) world.func_72838_d(entity);
        return entity;
    }

    static boolean said(EntityPlayer player, String key)
    {
        List<?> messages = player.statusMessages;
        // Only the most recent message counts, and it is matched by the end of its toString. A key
        // that was said earlier but followed by another message returns false, and an empty list
        // also returns false.
        return !messages.isEmpty() && messages.get(messages.size() - 1).toString().endsWith(key);
    }

    static List<Potion> potionsOf(EntityLivingBase entity)
    {
        List<Potion> potions = new ArrayList<Potion>();
        // Keeps the order in which the entity reports its effects, because the tests compare the
        // result with ordered lists using assertEquals.
        for (PotionEffect effect : entity.func_70651_bq()) potions.add(effect.func_188419_a());
        return potions;
    }

    /** Kills zombies at 10.5, 64, -7.5 as the player, once or until something drops; returns the drops. */
    static List<EntityItem> kill(EntityPlayer player, boolean untilDrop)
    {
        World world = player.field_70170_p;
        // The count taken before any kill marks where new drops start, and the subList at the end
        // relies on new item entities coming after those counted here.
        int before = Game.spawned(world, EntityItem.class).size();

        // Runs at most 100 kills. The first kill always happens, and later ones happen only when
        // untilDrop is set and no new item has appeared. With untilDrop false the loop stops after
        // i = 0 whether or not anything dropped.
        for (int i = 0; i < 100 && Game.spawned(world, EntityItem.class).size() == before && (i == 0 || untilDrop); ++i)
        {
            // A fresh zombie at 10.5, -7.5 takes 1000 damage from an EntityDamageSource of type
            // player, which credits the kill to this player.
            at(world, new EntityZombie(world), 10.5D, -7.5D).func_70097_a(new EntityDamageSource("player", player), 1000.0F);
        }

        List<EntityItem> items = Game.spawned(world, EntityItem.class);
        return items.subList(before, items.size());
    }

    @Test
    public void killsWithTheMysteryCharmDropCuriosAtTheVictimAndWearItByTheCount()
    {
        EntityPlayer player = Game.player(Game.world());
        // A Random seeded with 5 is set on the world, so the 300 kills below repeat the same way
        // on each run and the count bounds hold.
        player.field_70170_p.field_73012_v = new Random(5L);
        ItemStack charm = Game.wear(player, CHARM_MISTERY);
        ItemStack weapon = new ItemStack(Items.field_151055_y);
        weapon.func_77966_a(Enchantments.field_185304_p, 3);
        player.func_184611_a(EnumHand.MAIN_HAND, weapon);
        int drops = 0, total = 0;

        for (int i = 0; i < 300; ++i)
        {
            // Resetting the damage to 0 each round lets the check at the end of the round compare
            // the damage with that round's single drop alone.
            charm.func_77964_b(0);
            List<EntityItem> dropped = kill(player, false);
            assertTrue(dropped.size() <= 1);

            for (EntityItem item : dropped)
            {
                ItemStack curio = item.func_92059_d();
                assertTrue(curio.func_77973_b() == ItemsTC.curio && curio.func_77960_j() <= 5 && curio.func_190916_E() <= 5);
                // The zombie stood at 10.5, -7.5, and every curio must land in the square from
                // 10.75 to 11.25 by -7.25 to -6.75.
                assertTrue(item.field_70165_t >= 10.75D && item.field_70165_t < 11.25D && item.field_70161_v >= -7.25D && item.field_70161_v < -6.75D);
                total += curio.func_190916_E();
                ++drops;
            }

            // The damage after a kill must equal the drop's stack size, or 0 when nothing dropped.
            // For example, a drop of 4 curios leaves damage 4.
            assertEquals(dropped.isEmpty() ? 0 : dropped.get(0).func_92059_d().func_190916_E(), charm.func_77952_i());
        }

        // Out of 300 kills, between 51 and 109 must drop something, and those drops must average
        // more than 3 curios each.
        assertTrue(drops > 50 && drops < 110 && total > 3 * drops);
        player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
        // With the main hand emptied and the damage at 15, killing until a drop must give exactly
        // one drop and no message.
        charm.func_77964_b(15);
        assertEquals(1, kill(player, true).size());
        assertTrue(player.statusMessages.isEmpty());
        charm.func_190920_e(1);
        // With the count at 1 and the damage at 16, the next drop must empty the stack and leave
        // the gone key as the last message.
        charm.func_77964_b(16);
        kill(player, true);
        assertTrue(said(player, "erukabaubles.charm_mistery.gone.message") && charm.func_190926_b());
    }

    @Test
    public void mysteryOrbFiresAGolemOrbAtTheMobAheadAndPassesWithoutOne()
    {
        World world = Game.world();
        EntityPlayer player = Game.player(world);
        // The zombie at z -3.5 is not picked as a target, so the first right click with 16 orbs
        // must pass.
        at(world, new EntityZombie(world), 0.5D, -3.5D);
        ItemStack orbs = new ItemStack(MISTERY_ORB, 16);
        assertEquals(EnumActionResult.PASS, Game.rightClick(player, orbs).func_188397_a());

        // A zombie at z 3.5 is picked: the click succeeds and spawns one EntityGolemOrb. That orb
        // targets this zombie, is owned by the player, moves mostly along z and uses one of the 16
        // orbs.
        EntityZombie ahead = at(world, new EntityZombie(world), 0.5D, 3.5D);
        assertEquals(EnumActionResult.SUCCESS, Game.rightClick(player, orbs).func_188397_a());
        EntityGolemOrb orb = Game.spawned(world, EntityGolemOrb.class).get(0);
        assertTrue(orb.target == ahead && orb.func_85052_h() == player);
        assertTrue(orb.field_70179_y > 0.5D && Math.abs(orb.field_70159_w) < 0.1D);
        assertEquals(15, orbs.func_190916_E());

        // With this capabilities flag set, another click spawns a second orb, but the count stays
        // at 15.
        player.field_71075_bZ.field_75098_d = true;
        Game.rightClick(player, orbs);
        assertEquals(2, Game.spawned(world, EntityGolemOrb.class).size());
        assertEquals(15, orbs.func_190916_E());
    }

    @Test
    public void catCharmCalmsCreepersInItsBoxAndStopsFalls()
    {
        World world = Game.world();
        EntityPlayer player = Game.player(world);
        ItemStack charm = Game.wear(player, CHARM_CAT);
        // Both creepers start in state 1 and target the player. By tick 19 the one at x 8.5 must
        // be reset to -1 with no target, while the one at x 12.5 is left as it was.
        EntityCreeper near = at(world, new EntityCreeper(world), 8.5D, 0.5D), far = at(world, new EntityCreeper(world), 12.5D, 0.5D);

        for (EntityCreeper creeper : Arrays.asList(near, far))
        {
            creeper.func_70829_a(1);
            creeper.func_70624_b(player);
        }

        // The value 7 set here must read 0 by tick 19, costing one damage. Ticking on to 20 must
        // cost nothing more.
        player.field_70143_R = 7.0F;
        Game.tickTo(player, 19);
        assertTrue(near.func_70832_p() == -1 && near.func_70638_az() == null);
        assertTrue(far.func_70832_p() == 1 && far.func_70638_az() == player);
        assertEquals(0.0F, player.field_70143_R, 0.0F);
        assertEquals(1, charm.func_77952_i());
        Game.tickTo(player, 20);
        assertEquals(1, charm.func_77952_i());
    }

    @Test
    public void cycloneCharmPushesLivingMobsAwayWhileSwingingOnLand()
    {
        World world = Game.world();
        EntityPlayer player = Game.player(world);
        ItemStack charm = Game.wear(player, CHARM_CYCLONE);
        EntityZombie mob = at(world, new EntityZombie(world), 2.5D, 0.5D);
        EntityPlayer other = at(world, Game.player(world), -1.5D, 0.5D);
        player.field_70143_R = 6.0F;
        // At tick 1, with no swing flag set, the zombie must not move and the 6.0 value must be
        // unchanged.
        Game.tickTo(player, 1);
        assertTrue(mob.field_70159_w == 0.0D && player.field_70143_R == 6.0F);

        player.field_82175_bq = true;
        Game.tickTo(player, 2);
        // The expected push is 2.0 / 2.5 / 2.1, about 0.381, checked to 1e-9. Only the zombie's x
        // motion changes, and the other player at -1.5 gets nothing.
        double push = 2.0D / 2.5D / 2.1D;
        assertEquals(push, mob.field_70159_w, 1.0E-9D);
        assertTrue(mob.field_70179_y == 0.0D && other.field_70159_w == 0.0D);
        assertEquals(5.0F, player.field_70143_R, 1.0E-5F);

        // After this block is placed at 0, 64, 0, ticking to 19 must leave the push unchanged and
        // the damage at 1.
        world.func_180501_a(new BlockPos(0, 64, 0), Blocks.field_150355_j.func_176223_P(), 3);
        Game.tickTo(player, 19);
        assertEquals(push, mob.field_70159_w, 1.0E-9D);
        assertEquals(1, charm.func_77952_i());
    }

    /** A new player wearing the mystery charm, ticked to 0 with the rolls given (period, event, outcome, ...). */
    static EntityPlayer charmTick(Integer... rolls)
    {
        // Rolls are queued after Game.wear, so only rolls made while ticking to 0 can read them.
        EntityPlayer player = Game.player(Game.world());
        Game.wear(player, CHARM_MISTERY);
        script(rolls);
        Game.tickTo(player, 0);
        return player;
    }

    @Test
    public void mysteryCharmRandomTickBringsEachOfItsSevenOutcomes()
    {
        // Rolls 0, 0, 3 at tick 0 and 0, 1, 3 at tick 20 must leave no message and just one entity
        // in the world.
        EntityPlayer player = charmTick(0, 0, 3);
        script(0, 1, 3);
        Game.tickTo(player, 20);
        assertTrue(player.statusMessages.isEmpty() && player.field_70170_p.field_72996_f.size() == 1);

        List<EntityWisp> wisps = Game.spawned(charmTick(0, 1, 0).field_70170_p, EntityWisp.class);
        assertTrue(wisps.size() >= 2 && wisps.size() <= 4);
        for (EntityWisp wisp : wisps) assertFalse(wisp.getType().isEmpty());

        // Outcome 1 reads a fourth roll for the category. A roll of 3 names ELDRITCH and must add
        // 1 normal and 5 temporary warp, while a roll of 1 names ALCHEMY and must add no warp.
        for (int category : new int[] {3, 1})
        {
            player = charmTick(0, 1, 1, category);
            ResearchCategory named = ResearchCategories.getResearchCategory(category == 3 ? "ELDRITCH" : "ALCHEMY");
            IPlayerKnowledge knowledge = ThaumcraftCapabilities.getKnowledge(player);
            assertTrue(knowledge.getKnowledgeRaw(EnumKnowledgeType.OBSERVATION, named) >= 8 && knowledge.getKnowledgeRaw(EnumKnowledgeType.THEORY, named) >= 8);
            assertEquals(category == 3 ? 1 : 0, ThaumcraftCapabilities.getWarp(player).get(IPlayerWarp.EnumWarpType.NORMAL));
            assertEquals(category == 3 ? 5 : 0, ThaumcraftCapabilities.getWarp(player).get(IPlayerWarp.EnumWarpType.TEMPORARY));
            assertTrue(said(player, "tc.knowledge.gained"));
            // Slot 6 of the baubles handler holds the worn charm. Knowledge outcomes leave its
            // damage at 1, while outcome 6 leaves it at 0.
            assertEquals(1, BaublesApi.getBaublesHandler(player).getStackInSlot(6).func_77952_i());
        }

        World world = charmTick(0, 1, 2).field_70170_p;
        EntityVindicator johnny = Game.spawned(world, EntityVindicator.class).get(0);
        assertTrue(johnny.func_70005_c_().equals("Johnny") && johnny.func_184614_ca().func_77973_b() == ItemsTC.voidAxe);

        EntitySheep jeb = Game.spawned(charmTick(0, 1, 3).field_70170_p, EntitySheep.class).get(0);
        assertTrue(jeb.func_70005_c_().equals("jeb_") && jeb.func_175509_cj() == EnumDyeColor.BLACK);

        world = charmTick(0, 1, 4).field_70170_p;
        assertEquals(2, Game.spawned(world, EntityCultistCleric.class).size() + Game.spawned(world, EntityCultistKnight.class).size());

        List<EntityRabbit> rabbits = Game.spawned(charmTick(0, 1, 5).field_70170_p, EntityRabbit.class);
        assertTrue(rabbits.size() >= 3 && rabbits.size() <= 5);
        // Every rabbit spawned by outcome 5 must report 99 here, and the last one spawned must be
        // named Toast with 9.0 health.
        for (EntityRabbit rabbit : rabbits) assertEquals(99, rabbit.func_175531_cl());
        EntityRabbit toast = rabbits.get(rabbits.size() - 1);
        assertTrue(toast.func_70005_c_().equals("Toast") && toast.func_110143_aJ() == 9.0F);

        player = charmTick(0, 1, 6);
        EntityBrainyZombie zombie = Game.spawned(player.field_70170_p, EntityBrainyZombie.class).get(0);
        assertTrue(zombie.func_70005_c_().equals("Steve") && zombie.func_184614_ca().func_77973_b() == ItemsTC.thaumometer);
        assertTrue(said(player, "erukabaubles.got.incredible.message"));
        assertEquals(0, BaublesApi.getBaublesHandler(player).getStackInSlot(6).func_77952_i());
    }

    @Test
    public void experienceBroochDropsOrbsWorthThreeToElevenOnItsRandomTick()
    {
        World world = Game.world();
        EntityPlayer player = Game.player(world);
        ItemStack brooch = Game.wear(player, BROOCH_EXP);
        int value = 0;

        for (int drop = 1; drop <= 16; ++drop)
        {
            // Each round's tick to 0 must add orbs worth 3 to 11 in total on top of the previous
            // sum, one damage and the exp message, over 16 rounds.
            Game.tickTo(player, 0);
            int before = value;
            value = 0;
            for (EntityXPOrb orb : Game.spawned(world, EntityXPOrb.class)) value += orb.field_70530_e;
            assertTrue(value - before >= 3 && value - before <= 11);
            assertEquals(drop, brooch.func_77952_i());
            assertTrue(said(player, "erukabaubles.got.exp.message"));
        }

        int orbs = world.field_72996_f.size();
        // A single queued 0 before tick 20 must leave the world's entity count unchanged.
        script(0);
        Game.tickTo(player, 20);
        assertEquals(orbs, world.field_72996_f.size());
    }

    /** The Thaumcraft effects in the mystery brooch's order. */
    static final Potion[] EFFECTS = {PotionFluxTaint.instance, PotionVisExhaust.instance, PotionInfectiousVisExhaust.instance, PotionUnnaturalHunger.instance, PotionWarpWard.instance, PotionDeathGaze.instance, PotionBlurredVision.instance, PotionSunScorned.instance, PotionThaumarhia.instance};

    @Test
    public void mysteryBroochGivesNothingOrOneOfNineEffectsEvery1199Ticks()
    {
        // Entries in amplifiers and keys line up with EFFECTS by index, giving each effect its
        // expected amplifier and last message.
        int[] amplifiers = {0, 2, 2, 2, 0, 0, 0, 0, 2};
        String[] keys = {"erukabaubles.got.flux_taint.message", "warp.text.1", "warp.text.1", "warp.text.2", "erukabaubles.got.warp_ward.message", "warp.text.13", "warp.text.4", "warp.text.5", "warp.text.15"};

        for (int i = 0; i < 9; ++i)
        {
            EntityPlayer player = Game.player(Game.world());
            ItemStack brooch = Game.wear(player, BROOCH_MISTERY);
            // Rolls 1 then i choose EFFECTS[i] at tick 1199. It must be the only effect, last 1200
            // ticks with the listed amplifier and leave the brooch undamaged.
            script(1, i);
            Game.tickTo(player, 1199);
            PotionEffect effect = player.func_70660_b(EFFECTS[i]);
            assertTrue(effect.func_76459_b() == 1200 && effect.func_76458_c() == amplifiers[i] && player.func_70651_bq().size() == 1 && brooch.func_77952_i() == 0);
            assertTrue(said(player, keys[i]));
        }

        EntityPlayer player = Game.player(Game.world());
        ItemStack brooch = Game.wear(player, BROOCH_MISTERY);
        script(1, 0);
        // Nothing has been said at tick 1198. After a queued 0, the run to 1199 * 19 must end on
        // the nothing message with no effects and damage 1.
        Game.tickTo(player, 1198);
        assertTrue(player.statusMessages.isEmpty());
        script(0);
        Game.tickTo(player, 1199 * 19);
        assertTrue(said(player, "erukabaubles.got.nothing.message") && player.func_70651_bq().isEmpty());
        assertEquals(1, brooch.func_77952_i());
    }

    @Test
    public void mysteryEyeScansOnSneakSwingWithACooldownAndMakesMobsInItsBoxGlow()
    {
        World world = Game.world();
        EntityPlayer player = Game.player(world);
        ItemStack eye = Game.wear(player, MISTERY_EYE);
        player.field_82175_bq = true;
        // A swing flag alone for one tick must leave the eye's damage at 0.
        Game.tick(player, 1);
        assertEquals(0, eye.func_77952_i());

        // Once this flag is also set, 1200 ticks must leave the damage at 1 and MISTERY_EYE on
        // cooldown, and one more tick raises it to 2.
        player.func_70095_a(true);
        Game.tick(player, 1200);
        assertEquals(1, eye.func_77952_i());
        assertTrue(player.func_184811_cZ().func_185141_a(MISTERY_EYE));
        Game.tick(player, 1);
        assertEquals(2, eye.func_77952_i());
        player.func_184811_cZ().func_185142_b(MISTERY_EYE);
        // After the cooldown is cleared and the capabilities flag is set, two more ticks must
        // leave no cooldown.
        player.field_71075_bZ.field_75098_d = true;
        Game.tick(player, 2);
        assertFalse(player.func_184811_cZ().func_185141_a(MISTERY_EYE));

        // Zombies stand at x 10.5 and 12.5. The effect must be absent at tick 38, and at tick 39
        // only the nearer zombie gets it, for 40 ticks.
        EntityZombie near = at(world, new EntityZombie(world), 10.5D, 0.5D), far = at(world, new EntityZombie(world), 12.5D, 0.5D);
        Game.tickTo(player, 38);
        assertFalse(near.func_70644_a(MobEffects.field_188423_x));
        Game.tickTo(player, 39);
        assertEquals(40, near.func_70660_b(MobEffects.field_188423_x).func_76459_b());
        assertFalse(far.func_70644_a(MobEffects.field_188423_x));
    }

    @Test
    public void thaumicAvoidancePendantClearsHarmfulEffectsAndPaysOnlyForThaumcraftOnes()
    {
        EntityPlayer player = Game.player(Game.world());
        ItemStack pendant = Game.wear(player, PENDANT_THAUMIC_AVOID);
        // The three effects in kept must survive the first tick while the nine in harmful are
        // gone, with no damage and no message.
        List<Potion> kept = Arrays.asList(MobEffects.field_76424_c, PotionWarpWard.instance, PotionDeathGaze.instance);
        Potion[] harmful = {MobEffects.field_76440_q, MobEffects.field_76438_s, MobEffects.field_188424_y, MobEffects.field_76419_f, MobEffects.field_76431_k, MobEffects.field_76436_u, MobEffects.field_76421_d, MobEffects.field_76437_t, MobEffects.field_82731_v};
        for (Potion potion : kept) player.func_70690_d(new PotionEffect(potion, 600, 0));
        for (Potion potion : harmful) player.func_70690_d(new PotionEffect(potion, 600, 0));
        Game.tick(player, 1);
        assertEquals(kept, potionsOf(player));
        assertTrue(pendant.func_77952_i() == 0 && player.statusMessages.isEmpty());

        for (int i = 0, paid = 0; i < 9; ++i)
        {
            // Effects already in kept are skipped, and each of the other seven EFFECTS costs one
            // damage and one message, so paid ends at 7.
            if (kept.contains(EFFECTS[i])) continue;
            player.func_70690_d(new PotionEffect(EFFECTS[i], 600, 0));
            Game.tick(player, 1);
            assertEquals(kept, potionsOf(player));
            assertTrue(pendant.func_77952_i() == ++paid && player.statusMessages.size() == paid);
            assertTrue(said(player, "erukabaubles.got.clear.message"));
        }
    }

    @Test
    public void witherSeekerWithersMobsWithinTwoBlocksAndGazesUntilTakenOff()
    {
        World world = Game.world();
        EntityPlayer player = Game.player(world);
        ItemStack seeker = Game.wear(player, WITHER_SEEKER);
        // The zombies stand at x 2.0 and 4.5, and the other player at z 2.0. All four entities
        // start with the same 600-tick effect.
        EntityZombie near = at(world, new EntityZombie(world), 2.0D, 0.5D), far = at(world, new EntityZombie(world), 4.5D, 0.5D);
        EntityPlayer other = at(world, Game.player(world), 0.5D, 2.0D);
        for (EntityLivingBase entity : Arrays.asList(player, near, far, other)) entity.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 600, 0));

        // By tick 19 the nearer zombie must hold only field_82731_v for 40 ticks. The far zombie
        // and the other player keep their effects, the wearer has none and the seeker has 1
        // damage.
        Game.tickTo(player, 19);
        assertEquals(Arrays.asList(MobEffects.field_82731_v), potionsOf(near));
        assertEquals(40, near.func_70660_b(MobEffects.field_82731_v).func_76459_b());
        assertEquals(potionsOf(far), potionsOf(other));
        assertTrue(far.func_70644_a(MobEffects.field_76428_l) && potionsOf(player).isEmpty());
        assertEquals(1, seeker.func_77952_i());

        // At tick 39 the wearer has PotionDeathGaze for 40 ticks without more damage, and
        // Game.takeOff must remove it.
        Game.tickTo(player, 39);
        assertEquals(40, player.func_70660_b(PotionDeathGaze.instance).func_76459_b());
        assertEquals(1, seeker.func_77952_i());
        Game.takeOff(player, WITHER_SEEKER);
        assertFalse(player.func_70644_a(PotionDeathGaze.instance));
    }

    @Test
    public void gearReportsItsVisDiscountAndWarp()
    {
        EntityPlayer player = Game.player(Game.world());
        IVisDiscountGear[] discounting = {PENDANT_THAUMIC_AVOID, CHARM_MISTERY, CHARM_CAT, CHARM_CYCLONE};
        IWarpingGear[] warping = {BROOCH_MISTERY, CHARM_MISTERY, MISTERY_EYE, WITHER_SEEKER};
        int[] discounts = {1, 5, 1, 3}, warps = {1, 2, 1, 5};

        for (int i = 0; i < 4; ++i)
        {
            // The (Item) casts rely on each constant being both an Item and the gear interface.
            // The expected values are paired by index from discounts and warps.
            assertEquals(discounts[i], discounting[i].getVisDiscount(new ItemStack((Item)discounting[i]), player));
            assertEquals(warps[i], warping[i].getWarp(new ItemStack((Item)warping[i]), player));
        }
    }
}
