/*
 * Exercises the Gaia fruits, foods and worn baubles from ItemRegistryGG through the Game harness.
 * Each test makes worlds and players, then eats items, right-clicks mobs with them or wears them
 * and advances ticks. It then asserts effects, health, spawned entities, stack counts and item
 * damage. Dice pins the items' random draws, so periods, fruit picks and orb values are exact.
 * HurtLog, registered once in load, appends each hurt the event bus posts to the shared HURTS
 * list. The helpers wrap eating, a main-hand right-click, the latest spawn of a class and the
 * formatting of effects.
 */
package dormeno.erukabaubles.items.gg;

import static dormeno.erukabaubles.items.gg.ItemRegistryGG.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

import baubles.api.render.IRenderBauble.RenderType;

import dormeno.erukabaubles.Game;

import gaia.entity.EntityMobHostileBase;
import gaia.entity.monster.EntityGaiaAnt;
import gaia.entity.monster.EntityGaiaCreep;
import gaia.entity.monster.EntityGaiaDryad;
import gaia.entity.monster.EntityGaiaHarpy;
import gaia.entity.monster.EntityGaiaYukiOnna;

import net.minecraft.client.Minecraft;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.monster.EntityZombieVillager;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

public class GaiaPartTest
{
    /**
     * The eight effects that the curing foods must remove; a test adds all of them, for 600 ticks
     * at amplifier 0, before eating.
     */
    private static final Potion[] HARMFUL = {MobEffects.field_76421_d, MobEffects.field_76419_f, MobEffects.field_76431_k, MobEffects.field_76440_q, MobEffects.field_76438_s, MobEffects.field_76437_t, MobEffects.field_76436_u, MobEffects.field_82731_v};
    /**
     * All four armour slots, so a test can check every giga piece, or check that every slot was
     * emptied, in one call.
     */
    private static final EntityEquipmentSlot[] ARMOUR = {EntityEquipmentSlot.FEET, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.HEAD};
    /**
     * Order matters to the medal test, where Dice value i draws fruit i: indices 1 to 4 are the
     * berries that drop two, and the two rare fruits come last.
     */
    private static final Item[] FRUITS = {BERRY_CURE, BERRY_FIRE, BERRY_HEALTH, BERRY_ICE, BERRY_OCEAN, YOMOTSUHEGUI, HELHEIM, REN_SHEN_GUO, PAN_TAO};
    /**
     * Shared by every test and appended to on each posted hurt, so a test clears it right before
     * the eating it checks.
     */
    private static final List<String> HURTS = new ArrayList<String>();

    @BeforeClass
    public static void load()
    {
        // Runs once before any test, and the HurtLog registered next stays on the bus for the
        // whole class.
        Game.load(Side.CLIENT, "grimoireofgaia");
        MinecraftForge.EVENT_BUS.register(new HurtLog());
    }

    /** Notes each hurt the game posts as its damage type and amount. */
    public static class HurtLog
    {
        @SubscribeEvent
        public void onHurt(LivingHurtEvent event)
        {
            // Gives entries such as "magic 22.0": the source's field_76373_n, a space, then the
            // amount.
            HURTS.add(event.getSource().field_76373_n + " " + event.getAmount());
        }
    }

    /** Swaps Item's shared random for one that draws the value (capped below the bound) and the coin. */
    static class Dice
    {
        static void fix(final int value, final boolean coin)
        {
            Game.itemRandom(new Random()
            {
                @Override
                public int nextInt(int bound)
                {
                    // Capped at bound - 1, so a large value such as 99 yields the top result of
                    // any bound without leaving nextInt's range, while 0 yields the bottom.
                    return Math.min(value, bound - 1);
                }

                @Override
                public boolean nextBoolean()
                {
                    // The same answer for every call, so a draw that tosses the coin goes one
                    // fixed way until Dice is set again.
                    return coin;
                }
            });
        }
    }

    /** Eats one of the food, hungry, to the end of its use. */
    private static void eat(EntityPlayer player, Item food)
    {
        player.func_71024_bL().func_75114_a(10);
        Game.use(player, new ItemStack(food));
    }

    /** Right-clicks the target with the stack held in the main hand, as the game does. */
    private static boolean useOn(EntityPlayer player, ItemStack stack, EntityLivingBase target)
    {
        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        // Returns the item's own answer, which the tests read as whether the use took; the held
        // stack is the caller's object, so its count shows what was spent.
        return stack.func_77973_b().func_111207_a(stack, player, target, EnumHand.MAIN_HAND);
    }

    private static <T extends Entity> T last(World world, Class<T> cls)
    {
        List<T> found = Game.spawned(world, cls);
        // The last element of Game.spawned's list; an empty list makes get(-1) throw.
        return found.get(found.size() - 1);
    }

    /** The effects as "duration/amplifier", one after another. */
    private static String effects(EntityLivingBase living, Potion... potions)
    {
        String given = "";
        // Two potions give e.g. "400/0 200/0"; substring(1) drops the first leading space, so at
        // least one potion must be passed or it throws.
        for (Potion potion : potions) given += " " + living.func_70660_b(potion).func_76459_b() + "/" + living.func_70660_b(potion).func_76458_c();
        return given.substring(1);
    }

    /** The slots hold the giga pieces for them, cursed with Vanishing and Binding, with their material's armour. */
    private static void assertGigaPieces(EntityPlayer player, EntityEquipmentSlot... slots)
    {
        for (EntityEquipmentSlot slot : slots)
        {
            ItemStack piece = player.func_184582_a(slot);
            ItemSkinsuit suit = (ItemSkinsuit)piece.func_77973_b();
            assertSame(slot, suit.field_77881_a);
            // Expected armour by slot index: 3, 6, 8 and 3 for indices 0 to 3.
            assertEquals(new int[] {3, 6, 8, 3}[slot.func_188454_b()], suit.field_77879_b);
            assertEquals(1, EnchantmentHelper.func_77506_a(Enchantments.field_190940_C, piece));
            assertEquals(1, EnchantmentHelper.func_77506_a(Enchantments.field_190941_k, piece));
        }
    }

    @Test
    public void fruitsEatenGiveTheirEffectsHarmAndExperience()
    {
        World world = Game.world();
        EntityPlayer player = Game.player(world);
        for (Potion potion : HARMFUL) player.func_70690_d(new PotionEffect(potion, 600, 0));
        eat(player, BERRY_CURE);
        for (Potion potion : HARMFUL) assertFalse(player.func_70644_a(potion));
        eat(player, BERRY_FIRE);
        // Each berry's effect is read before the next is eaten; the expected string then reads
        // BERRY_FIRE 400/0, BERRY_HEALTH 200/0 and 200/0, BERRY_ICE 400/0 and BERRY_OCEAN 400/0.
        String given = effects(player, MobEffects.field_76424_c);
        eat(player, BERRY_HEALTH);
        given += " " + effects(player, MobEffects.field_76428_l, MobEffects.field_76438_s);
        eat(player, BERRY_ICE);
        given += " " + effects(player, MobEffects.field_76426_n);
        eat(player, BERRY_OCEAN);
        assertEquals("400/0 200/0 200/0 400/0 400/0", given + " " + effects(player, MobEffects.field_76427_o));

        // Each row is {dice value, REN_SHEN_GUO orb value, PAN_TAO orb value}: 0 gives the lowest
        // orbs, 2 and 6, while 99, capped below any bound, gives the highest, 13 and 17.
        for (int[] draw : new int[][] {{0, 2, 6}, {99, 13, 17}})
        {
            Dice.fix(draw[0], true);
            eat(player, REN_SHEN_GUO);
            assertEquals(draw[1], last(world, EntityXPOrb.class).field_70530_e);
            eat(player, PAN_TAO);
            assertEquals(draw[2], last(world, EntityXPOrb.class).field_70530_e);
        }

        EntityPlayer big = Game.player(world);
        big.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
        big.func_70606_j(40.0F);
        EntityPlayer inNether = Game.player(new WorldServer(-1));
        // Cleared here so that hurts from the berries, or from other tests, are not counted.
        HURTS.clear();
        eat(big, YOMOTSUHEGUI);
        eat(inNether, YOMOTSUHEGUI);
        eat(player, HELHEIM);
        // Three eats but only two hurts, so YOMOTSUHEGUI eaten by the player in the world built
        // with -1 posts none; big, raised to 40 above, takes 42.0, and the HELHEIM eater takes
        // 22.0, leaving both at 0 health.
        assertEquals(Arrays.asList("outOfWorld 42.0", "magic 22.0"), HURTS);
        assertEquals(0.0F, big.func_110143_aJ() + player.func_110143_aJ(), 0.0F);
        // The last spawned item must be a head with damage 3, whose SkullOwner tag names the
        // HELHEIM eater, Steve, together with its profile id.
        ItemStack head = last(world, EntityItem.class).func_92059_d();
        assertSame(Items.field_151144_bL, head.func_77973_b());
        assertEquals(3, head.func_77960_j());
        assertEquals("Steve " + player.func_146103_bH().getId(), head.func_77978_p().func_74775_l("SkullOwner").func_74779_i("Name") + " " + head.func_77978_p().func_74775_l("SkullOwner").func_74779_i("Id"));

        for (Item fruit : FRUITS)
        {
            // Only REN_SHEN_GUO and PAN_TAO are rare: they show no tooltip line and are EPIC.
            // Every other fruit shows one line, its func_77658_a key plus ".desc", and is COMMON.
            boolean rare = fruit == REN_SHEN_GUO || fruit == PAN_TAO;
            List<String> tooltip = new ArrayList<String>();
            fruit.func_77624_a(new ItemStack(fruit), world, tooltip, null);
            assertEquals(rare ? Collections.<String>emptyList() : Arrays.asList(fruit.func_77658_a() + ".desc"), tooltip);
            assertEquals(rare ? EnumRarity.EPIC : EnumRarity.COMMON, fruit.func_77613_e(new ItemStack(fruit)));
        }
    }

    @Test
    public void foodsEatenStrengthenCureAndHeal()
    {
        EntityPlayer player = Game.player(Game.world());
        // Health is set to 1 before each food, so the health afterwards shows what it heals:
        // NYANBURGER brings it to 17, HEALTH_FOOD to 20 and INFANTILISM_CAKE to 3.
        player.func_70606_j(1.0F);
        eat(player, NYANBURGER);
        assertEquals("200/0", effects(player, MobEffects.field_76420_g));
        assertEquals(17.0F, player.func_110143_aJ(), 1.0E-4F);

        // Harmful effects are added again, so HEALTH_FOOD must clear all eight, as BERRY_CURE
        // does.
        for (Potion potion : HARMFUL) player.func_70690_d(new PotionEffect(potion, 600, 0));
        player.func_70606_j(1.0F);
        eat(player, HEALTH_FOOD);
        for (Potion potion : HARMFUL) assertFalse(player.func_70644_a(potion));
        assertEquals(20.0F, player.func_110143_aJ(), 0.0F);

        player.func_70606_j(1.0F);
        eat(player, INFANTILISM_CAKE);
        assertEquals("200/1", effects(player, MobEffects.field_76424_c));
        assertEquals(3.0F, player.func_110143_aJ(), 0.0F);
    }

    @Test
    public void infantilismCakeMakesAgeableZombieAndListedGaiaMobsYoung()
    {
        World world = Game.world();
        EntityPlayer player = Game.player(world);
        // One stack of 16 is shared by every use, so its final count totals the uses that spent a
        // cake.
        ItemStack cakes = new ItemStack(INFANTILISM_CAKE, 16);
        EntitySheep sheep = new EntitySheep(world);
        assertTrue(useOn(player, cakes, sheep));
        assertEquals(-24000, sheep.func_70874_b());

        for (EntityZombie zombie : new EntityZombie[] {new EntityZombie(world), new EntityZombieVillager(world), new EntityPigZombie(world)})
        {
            assertTrue(useOn(player, cakes, zombie) && zombie.func_70631_g_());
        }

        for (EntityMobHostileBase mob : new EntityMobHostileBase[] {new EntityGaiaDryad(world), new EntityGaiaAnt(world), new EntityGaiaHarpy(world), new EntityGaiaYukiOnna(world)})
        {
            assertTrue(useOn(player, cakes, mob) && mob.isChild());
        }

        EntityGaiaCreep creep = new EntityGaiaCreep(world);
        // Neither the Gaia creep nor a vanilla creeper accepts the cake; || stops at the first
        // true, so any success fails the assert.
        assertFalse(useOn(player, cakes, creep) || creep.isChild() || useOn(player, cakes, new EntityCreeper(world)));
        // 16 minus the eight successful uses above: one sheep, three zombies and four Gaia mobs.
        assertEquals(8, cakes.func_190916_E());
        // With field_75098_d set, the use still succeeds but spends no cake, so the count stays at
        // 8.
        player.field_71075_bZ.field_75098_d = true;
        assertTrue(useOn(player, cakes, new EntityZombie(world)));
        assertEquals(8, cakes.func_190916_E());
    }

    @Test
    public void snowPawpadSlowsAndCalmsItsTargetAndCoolsItsEater()
    {
        World world = Game.world();
        EntityPlayer player = Game.player(world);
        ItemStack pads = new ItemStack(SNOW_PAWPAD, 8);
        EntityCreeper creeper = new EntityCreeper(world);
        creeper.func_70107_b(3.0D, 64.0D, 2.0D);
        // State 1 and a target are set so the pad is seen to reset the state to -1 and to clear
        // the target.
        creeper.func_70829_a(1);
        creeper.func_70624_b(player);
        EntityGaiaCreep creep = new EntityGaiaCreep(world);
        creep.setCreeperState(1);
        EntitySheep sheep = new EntitySheep(world);
        // All three uses succeed, and each spends one pad, taking the stack from 8 to 5.
        assertTrue(useOn(player, pads, creeper) && useOn(player, pads, creep) && useOn(player, pads, sheep));
        assertEquals("200/4 200/4", effects(creeper, MobEffects.field_76421_d) + " " + effects(sheep, MobEffects.field_76421_d));
        assertTrue(creeper.func_70832_p() == -1 && creeper.func_70638_az() == null && creep.getCreeperState() == -1 && creep.isNeutral());
        assertEquals(5, pads.func_190916_E());
        // The first spawned item sits at x 3.0, where the creeper was placed.
        assertEquals(3.0D, Game.spawned(world, EntityItem.class).get(0).field_70165_t, 0.0D);

        player.field_71075_bZ.field_75098_d = true;
        assertTrue(useOn(player, pads, new EntitySheep(world)));
        assertEquals(5, pads.func_190916_E());
        assertEquals(3, Game.spawned(world, EntityItem.class).size());

        player.field_71075_bZ.field_75098_d = false;
        // Set before eating, so the pad is seen to add 2 health (10 to 12) and to end
        // func_70027_ad.
        player.func_70015_d(5);
        player.func_70606_j(10.0F);
        eat(player, SNOW_PAWPAD);
        assertEquals("200/0", effects(player, MobEffects.field_76426_n));
        assertEquals(12.0F, player.func_110143_aJ(), 0.0F);
        assertFalse(player.func_70027_ad());
        // Eating also leaves a stick, the last item spawned, at x 0.5.
        EntityItem stick = last(world, EntityItem.class);
        assertSame(Items.field_151055_y, stick.func_92059_d().func_77973_b());
        assertEquals(0.5D, stick.field_70165_t, 0.0D);
    }

    @Test
    public void azureJellyMakesOnlyGaiaHostileMobsNeutral()
    {
        World world = Game.world();
        EntityPlayer player = Game.player(world);
        ItemStack jellies = new ItemStack(AZURE_JELLY, 4);
        EntityGaiaHarpy harpy = new EntityGaiaHarpy(world);
        assertTrue(useOn(player, jellies, harpy) && harpy.isNeutral());
        // A vanilla zombie refuses the jelly and spends none, so only the harpy use takes the
        // count from 4 to 3.
        assertFalse(useOn(player, jellies, new EntityZombie(world)));
        assertEquals(3, jellies.func_190916_E());

        player.field_71075_bZ.field_75098_d = true;
        EntityGaiaCreep creep = new EntityGaiaCreep(world);
        assertTrue(useOn(player, jellies, creep) && creep.isNeutral());
        assertEquals(3, jellies.func_190916_E());
    }

    @Test
    public void usedOnAMobOfAClientWorldNothingHappens()
    {
        EntityPlayer player = Game.player(Game.world());
        // Only the target's world is built with true; each food must then report no success, keep
        // its single item and leave the dryad unchanged.
        EntityGaiaDryad dryad = new EntityGaiaDryad(new World(true, 0));

        for (Item food : new Item[] {INFANTILISM_CAKE, SNOW_PAWPAD, AZURE_JELLY})
        {
            ItemStack stack = new ItemStack(food);
            assertFalse(useOn(player, stack, dryad));
            assertEquals(1, stack.func_190916_E());
        }

        // A young, neutral or any effect state on the dryad fails this single assert.
        assertFalse(dryad.isChild() || dryad.isNeutral() || !dryad.func_70651_bq().isEmpty());
    }

    @Test
    public void medalOfBerriesDropsFruitOnItsRandomTickAndWearsByTheCount()
    {
        World world = Game.world();
        EntityPlayer player = Game.player(world);
        ItemStack medal = Game.wear(player, MEDAL_BERRY);
        // Running total of the expected damage, since each drop wears the medal by the number of
        // fruits dropped.
        int worn = 0;

        for (int i = 0; i < FRUITS.length; ++i)
        {
            // Draws a period of 20 + i ticks, fruit i and, for a berry, 1 + min(i, 1) of it
            Dice.fix(i, true);
            Game.tickTo(player, 19 + i);
            EntityItem drop = last(world, EntityItem.class);
            // i = 0 is BERRY_CURE, 1 + min(0, 1) = 1; i = 1 to 4 are the other berries, 2 each; i
            // = 5 to 8 are not berries, 1 each. The total after the loop is 1 + 8 + 4 = 13.
            int count = i >= 1 && i <= 4 ? 2 : 1;
            assertSame(FRUITS[i], drop.func_92059_d().func_77973_b());
            assertEquals(count, drop.func_92059_d().func_190916_E());
            worn += count;
            assertEquals(worn, medal.func_77952_i());
        }

        // Neither tick 19 with a false coin nor tick 20 with a true one drops anything, so the
        // count stays at the loop's nine.
        Dice.fix(0, false);
        Game.tickTo(player, 19);
        Dice.fix(0, true);
        Game.tickTo(player, 20);
        assertEquals(9, Game.spawned(world, EntityItem.class).size());
        player.field_71075_bZ.field_75098_d = true;
        // With field_75098_d set, one more fruit drops by tick 38, yet the damage stays at the
        // loop's 13.
        Game.tickTo(player, 38);
        assertEquals(10, Game.spawned(world, EntityItem.class).size());
        assertEquals(13, medal.func_77952_i());
    }

    @Test
    public void pearlNecklaceGivesExperienceEvery399TicksOnlyWhileRidingAHorse()
    {
        World world = Game.world();
        EntityPlayer player = Game.player(world);
        ItemStack necklace = Game.wear(player, PEARL_NECKLACE);
        Dice.fix(0, true);
        Game.tickTo(player, 399);
        player.func_184220_m(new EntityCreeper(world));
        Game.tickTo(player, 798);
        player.func_184220_m(new EntityHorse(world));
        Game.tickTo(player, 1000);
        // No orb at 399 unmounted, at 798 riding a creeper, or at 1000 on the horse, since 1000 is
        // not a multiple of 399.
        assertTrue(Game.spawned(world, EntityXPOrb.class).isEmpty());

        // 1197 is the third multiple of 399 and the first one reached while riding the horse; with
        // value 0 the orb is worth 2, and with 99 it is worth 7.
        Game.tickTo(player, 1197);
        assertEquals(2, last(world, EntityXPOrb.class).field_70530_e);
        assertEquals(1, necklace.func_77952_i());
        Dice.fix(99, true);
        Game.tickTo(player, 1596);
        assertEquals(7, last(world, EntityXPOrb.class).field_70530_e);
        assertEquals(2, necklace.func_77952_i());
        player.field_71075_bZ.field_75098_d = true;
        Game.tickTo(player, 1995);
        // A third orb appears at 1995 with field_75098_d set, but it adds no wear.
        assertEquals(3, Game.spawned(world, EntityXPOrb.class).size());
        assertEquals(2, necklace.func_77952_i());
    }

    @Test
    public void pearlBroochAddsKnockbackResistanceOnceAndWearsEvery19Ticks()
    {
        EntityPlayer player = Game.player(Game.world());
        ModifiableAttributeInstance knockback = (ModifiableAttributeInstance)player.func_110148_a(SharedMonsterAttributes.field_111266_c);
        // Built with the UUID the brooch's own modifier must carry; func_180374_a is asserted
        // against it, so a different UUID fails here.
        AttributeModifier pearl = new AttributeModifier(UUID.fromString("dea850c6-52fb-4fb4-b03f-e975ba11eeb9"), "pearl", 1.0D, 0);
        ItemStack brooch = Game.wear(player, BROOCH_PEARL);
        Game.tickTo(player, 1);
        // Two ticks in a row must still leave the value at 1.0, the worth of one modifier with
        // amount 1.
        Game.tickTo(player, 2);
        assertTrue(knockback.func_180374_a(pearl));
        assertEquals(1.0D, knockback.func_111126_e(), 0.0D);
        // No wear by tick 2; ticks 19 and 38 each wear it once, to 2.
        assertEquals(0, brooch.func_77952_i());
        Game.tickTo(player, 19);
        Game.tickTo(player, 38);
        assertEquals(2, brooch.func_77952_i());
        player.field_71075_bZ.field_75098_d = true;
        Game.tickTo(player, 57);
        assertEquals(2, brooch.func_77952_i());

        Game.takeOff(player, BROOCH_PEARL);
        assertFalse(knockback.func_180374_a(pearl));
        assertEquals(0.0D, knockback.func_111126_e(), 0.0D);

        // Broken while worn, it takes the resistance back too
        player = Game.player(Game.world());
        Game.wearUntilBroken(player, BROOCH_PEARL, 19);
        assertEquals(0.0D, player.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e(), 0.0D);
    }

    @Test
    public void gigaKnightBeltSwapsInItsArmourKeepsItWhileWornAndTakesOnlyItBack()
    {
        World world = Game.world();
        EntityPlayer player = Game.player(world);
        // A chest item already in place must be dropped as that same stack, not a copy, when the
        // belt swaps its piece in.
        ItemStack coat = new ItemStack(Items.field_151007_F);
        player.func_184201_a(EntityEquipmentSlot.CHEST, coat);
        ItemStack belt = Game.wear(player, GIGA_KNIGHT_BELT);
        assertSame(coat, Game.spawned(world, EntityItem.class).get(0).func_92059_d());
        assertGigaPieces(player, EntityEquipmentSlot.CHEST);
        // Right after wearing, only the chest holds a piece; the other three are filled by tick
        // 39.
        assertTrue(player.func_184582_a(EntityEquipmentSlot.HEAD).func_190926_b());

        Game.tickTo(player, 39);
        assertGigaPieces(player, ARMOUR);
        // At full health both effects run 40 ticks at amplifier 2; the weak player below gets 4
        // and 0 instead.
        assertEquals("40/2 40/2", effects(player, MobEffects.field_76420_g, MobEffects.field_76429_m));
        assertEquals(1, belt.func_77952_i());

        // Every tick: slowness goes, an empty slot is refilled, a filled one kept, the fall shortened
        ItemStack cap = new ItemStack(Items.field_151121_aF);
        player.func_184201_a(EntityEquipmentSlot.HEAD, cap);
        player.func_184201_a(EntityEquipmentSlot.FEET, ItemStack.field_190927_a);
        player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 200, 0));
        player.field_70143_R = 6.0F;
        Game.tickTo(player, 40);
        assertFalse(player.func_70644_a(MobEffects.field_76421_d));
        assertSame(cap, player.func_184582_a(EntityEquipmentSlot.HEAD));
        assertGigaPieces(player, EntityEquipmentSlot.FEET);
        // Fall distance goes from 6.0 to 5.0 in that one tick, while the damage from tick 39 stays
        // at 1.
        assertEquals(5.0F, player.field_70143_R, 1.0E-5F);
        assertEquals(1, belt.func_77952_i());
        // Taken off, or broken while worn, it takes back its own pieces only
        Game.takeOff(player, GIGA_KNIGHT_BELT);
        assertSame(cap, player.func_184582_a(EntityEquipmentSlot.HEAD));
        for (EntityEquipmentSlot slot : ARMOUR) assertTrue(slot == EntityEquipmentSlot.HEAD || player.func_184582_a(slot).func_190926_b());
        EntityPlayer breaking = Game.player(world);
        Game.wearUntilBroken(breaking, GIGA_KNIGHT_BELT, 39);
        for (EntityEquipmentSlot slot : ARMOUR) assertTrue(breaking.func_184582_a(slot).func_190926_b());

        // At 40 % of max health or less: Strength V and Resistance I
        EntityPlayer weak = Game.player(world);
        Game.wear(weak, GIGA_KNIGHT_BELT);
        // Health 8 sits right on the 40 % line and already counts for the stronger effects, though
        // the render test below still shows the plain model at 8.
        weak.func_70606_j(8.0F);
        Game.tickTo(weak, 39);
        assertEquals("40/4 40/0", effects(weak, MobEffects.field_76420_g, MobEffects.field_76429_m));
    }

    @Test
    public void wornModelsArePickedByTheRenderersOnTheBodyPass()
    {
        // drawn collects each stack the renderer is asked to draw; it is cleared so only this
        // test's draws are compared.
        List<ItemStack> drawn = Minecraft.func_71410_x().func_175599_af().drawn;
        drawn.clear();
        EntityPlayer player = Game.player(Game.world());
        ItemStack belt = Game.wear(player, GIGA_KNIGHT_BELT);
        ItemStack necklace = Game.wear(player, PEARL_NECKLACE);

        // Only BODY passes draw: health 20 and 8 pick the worn model, and 7.9 picks the warning
        // one. HEAD passes add nothing, so the four expected items come from three belt passes and
        // one necklace pass.
        for (float health : new float[] {20.0F, 8.0F, 7.9F})
        {
            player.func_70606_j(health);
            GIGA_KNIGHT_BELT.onPlayerBaubleRender(belt, player, RenderType.BODY, 0.0F);
            GIGA_KNIGHT_BELT.onPlayerBaubleRender(belt, player, RenderType.HEAD, 0.0F);
        }

        PEARL_NECKLACE.onPlayerBaubleRender(necklace, player, RenderType.BODY, 0.0F);
        PEARL_NECKLACE.onPlayerBaubleRender(necklace, player, RenderType.HEAD, 0.0F);
        List<Item> items = new ArrayList<Item>();
        for (ItemStack stack : drawn) items.add(stack.func_77973_b());
        assertEquals(Arrays.asList(GIGA_KNIGHT_BELT_WORN, GIGA_KNIGHT_BELT_WORN, GIGA_KNIGHT_BELT_WORN_WARN, PEARL_NECKLACE_WORN), items);
    }
}
