/*
 * Exercises the chocolate part's items through Game's helpers: registration and models, smelting,
 * eating the golden chocolates and the infinity chocolate, and the worn brooch and ring of air.
 * Each test builds fresh worlds and players and drives them tick by tick, so assertions depend on
 * the tick a player has reached, with heals, mends, boosts and wear landing on multiples of 19 or
 * 39. CHOCOLATES, ARMOUR and AIR are parallel arrays shared by several tests and by
 * assertCursedAirPiece.
 */
package dormeno.erukabaubles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

import baubles.api.BaublesApi;
import baubles.api.cap.IBaublesItemHandler;

import dormeno.erukabaubles.items.scm.ItemRegistrySCM;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

import wolf.astell.choco.Main;

/** The chocolate part (items/scm), loaded on the client with only the chocolate mod present. */
public class ChocolatePartTest
{
    /**
     * Order matters: the chocolate at index i gives 200 × (i + 1) ticks of speed, so the coin
     * gives 200 and the yuan bao 1200.
     */
    static final Item[] CHOCOLATES = {ItemRegistrySCM.GOLDEN_COIN_CHOCO, ItemRegistrySCM.GOLDEN_ORB_CHOCO, ItemRegistrySCM.GOLDEN_PAW_CHOCO, ItemRegistrySCM.GOLDEN_EGG_CHOCO, ItemRegistrySCM.GOLDEN_HEART_CHOCO, ItemRegistrySCM.YUAN_BAO_CHOCO};
    static final EntityEquipmentSlot[] ARMOUR = {EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET};
    /**
     * AIR[i] is the piece expected in ARMOUR[i]: head, chest, legs and feet in that order.
     */
    static final Item[] AIR = {ItemRegistrySCM.HEAD_AIR, ItemRegistrySCM.CHEST_AIR, ItemRegistrySCM.LEGS_AIR, ItemRegistrySCM.FEET_AIR};

    @BeforeClass
    public static void load()
    {
        Game.load(Side.CLIENT, "choco");
    }

    @Test
    public void withChocoAloneThePartRegistersWithModelsAndTheInfinityChocolateSitsInTheChocolateTab() throws IllegalAccessException
    {
        // The part's items and every registered item outside the core registry must be the same
        // set, so no other part registers when only the chocolate mod is loaded.
        List<Item> part = LaunchAllModsTest.itemsOf(ItemRegistrySCM.class);
        Set<Item> beyondCore = new HashSet<Item>(ForgeRegistries.ITEMS.getValuesCollection());
        beyondCore.removeAll(LaunchAllModsTest.itemsOf(ItemRegistry.class));
        assertEquals(new HashSet<Item>(part), beyondCore);

        NonNullList<ItemStack> tab = NonNullList.func_191196_a();

        for (Item item : part)
        {
            // Each item of the part must have a model bound for metadata 0.
            assertTrue(item.getRegistryName() + " has a model", ModelLoader.customModels.get(item).containsKey(0));
            // Every item is offered the chocolate mod's tab; the checks below require that only
            // the infinity chocolate lists itself there.
            item.func_150895_a(Main.ProjectChocolate, tab);
        }

        assertEquals(1, tab.size());
        assertSame(ItemRegistrySCM.INFINITY_CHOCOLATE, tab.get(0).func_77973_b());
        // Armour values of the four air pieces in ARMOUR order: 3 head, 8 chest, 6 legs, 3 feet.
        int[] armour = {3, 8, 6, 3};

        for (int i = 0; i < 4; ++i)
        {
            assertEquals(armour[i], ((ItemArmor)AIR[i]).field_77879_b);
        }
    }

    @Test
    public void goldFoilSmeltsIntoAGoldNuggetForATenthOfExperience()
    {
        ItemStack foil = new ItemStack(ItemRegistrySCM.GOLD_FOIL);
        ItemStack result = FurnaceRecipes.instance().func_151395_a(foil);

        assertSame(Items.field_151074_bl, result.func_77973_b());
        assertEquals(1, result.func_190916_E());
        // The experience is compared with no tolerance, so it must be exactly 0.1F.
        assertEquals(0.1F, FurnaceRecipes.instance().func_151398_b(foil), 0.0F);
    }

    @Test
    public void goldenChocolatesEatenIn16TicksGiveSpeedByFoodValueAndDropOneGoldFoil()
    {
        for (int i = 0; i < CHOCOLATES.length; ++i)
        {
            WorldServer world = Game.world();
            EntityPlayer player = Game.player(world);
            // Two chocolates, so eating one leaves a count of 1 that can be checked instead of an
            // empty stack.
            ItemStack stack = new ItemStack(CHOCOLATES[i], 2);
            Game.rightClick(player, stack);
            // Eating finishes on the 16th tick after the right click: after 15 the count is still
            // 2.
            Game.tick(player, 15);
            assertEquals(2, stack.func_190916_E());
            Game.tick(player, 1);
            assertEquals(1, stack.func_190916_E());

            PotionEffect speed = player.func_70660_b(MobEffects.field_76424_c);
            // Speed stays at amplifier 0 and only its length grows with the index, for example 600
            // ticks for the paw at i = 2.
            assertEquals(200 * (i + 1), speed.func_76459_b());
            assertEquals(0, speed.func_76458_c());
            // Each round uses a fresh world, so the one item entity found is this chocolate's
            // single gold foil.
            List<EntityItem> drops = Game.spawned(world, EntityItem.class);
            assertEquals(1, drops.size());
            assertSame(ItemRegistrySCM.GOLD_FOIL, drops.get(0).func_92059_d().func_77973_b());
            assertEquals(1, drops.get(0).func_92059_d().func_190916_E());
        }
    }

    @Test
    public void infinityChocolateFeedsAndIsOnlyBittenMendsInTheInventoryOrOffHandAndASecondBiteBeforeThatUsesItUp()
    {
        WorldServer world = Game.world();
        EntityPlayer player = Game.player(world);
        // Food level starts at 10 so the gain can be read: the bite raises it to 16, six points.
        player.func_71024_bL().func_75114_a(10);
        player.field_70173_aa = 8; // the 32-tick bite ends at tick 40, just past a mend at 39
        ItemStack stack = new ItemStack(ItemRegistrySCM.INFINITY_CHOCOLATE);

        assertSame(stack, Game.use(player, stack));
        assertEquals(16, player.func_71024_bL().func_75116_a());
        // The bite takes one point of damage instead of using the stack up, and Game.use returns
        // that same stack.
        assertEquals(1, stack.func_77952_i());
        player.func_184611_a(EnumHand.OFF_HAND, stack); // kept in the off hand, it mends there too
        player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
        // From tick 40, 37 more ticks reach 77 and the damage holds; tick 78, twice 39, is the
        // next mend.
        Game.tick(player, 37);
        assertEquals(1, stack.func_77952_i());
        Game.tick(player, 1);
        assertEquals(0, stack.func_77952_i());

        // A second player bites twice without waiting for tick 78; the first bite's damage is
        // still there, so the second bite uses the chocolate up and returns an empty stack.
        EntityPlayer hungry = Game.player(world);
        hungry.field_70173_aa = 8;
        ItemStack bitten = Game.use(hungry, new ItemStack(ItemRegistrySCM.INFINITY_CHOCOLATE));
        assertTrue(Game.use(hungry, bitten).func_190926_b());
    }

    @Test
    public void infinityChocolateWornHealsEvery39TicksSixBelowTenHealthElseTwo()
    {
        EntityPlayer player = Game.player(Game.world());
        // Slot 6 is the Baubles charm slot, and the chocolate must be accepted there before it is
        // placed.
        IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
        ItemStack stack = new ItemStack(ItemRegistrySCM.INFINITY_CHOCOLATE);
        assertTrue(baubles.isItemValidForSlot(6, stack, player));
        baubles.setStackInSlot(6, stack);
        // Health 5 is below ten, so the first heal is six points.
        player.func_70606_j(5.0F);

        // Nothing happens before tick 39; at 39 health goes from 5 to 11.
        Game.tickTo(player, 38);
        assertEquals(5.0F, player.func_110143_aJ(), 0.0F);
        Game.tickTo(player, 39);
        assertEquals(11.0F, player.func_110143_aJ(), 0.0F);
        // At tick 78 health 11 is not below ten, so it gains only two and reaches 13.
        Game.tickTo(player, 78);
        assertEquals(13.0F, player.func_110143_aJ(), 0.0F);
        // Exactly 10 is not below ten either: at tick 117, three times 39, it goes to 12.
        player.func_70606_j(10.0F);
        Game.tickTo(player, 117);
        assertEquals(12.0F, player.func_110143_aJ(), 0.0F);
    }

    @Test
    public void broochWornDropsOneToSixOfAChocolateAtTheWearerWithAMessageAndWearsByTheCountSaveInCreative()
    {
        for (boolean creative : new boolean[] {false, true})
        {
            // Seeding the item random makes the choice and count of chocolates repeat in the
            // survival and creative rounds.
            Game.itemRandom(new Random(7L));
            WorldServer world = Game.world();
            EntityPlayer player = Game.player(world);
            player.field_71075_bZ.field_75098_d = creative;
            ItemStack brooch = Game.wear(player, ItemRegistrySCM.BROOCH_SCM);
            // 40000 ticks leave room for several drops; the test only needs at least one.
            Game.tick(player, 40000);

            List<EntityItem> drops = Game.spawned(world, EntityItem.class);
            int dropped = 0;
            assertFalse(drops.isEmpty());

            for (EntityItem drop : drops)
            {
                ItemStack stack = drop.func_92059_d();
                assertTrue(Arrays.asList(CHOCOLATES).contains(stack.func_77973_b()));
                assertTrue(stack.func_190916_E() >= 1 && stack.func_190916_E() <= 6);
                // Each drop appears at the wearer's eye height, 1.62 above Y 64, checked with no
                // tolerance.
                assertEquals(64.0D + 1.62F, drop.field_70163_u, 0.0D);
                dropped += stack.func_190916_E();
            }

            // One status message per drop, and its text ends with the translation key.
            assertEquals(drops.size(), player.statusMessages.size());
            assertTrue(player.statusMessages.get(0).func_150260_c().endsWith("erukabaubles.got.choco.message"));
            // The brooch takes one point of damage for each chocolate dropped, and none in
            // creative.
            assertEquals(creative ? 0 : dropped, brooch.func_77952_i());
        }
    }

    @Test
    public void ringOfAirEquippedDropsTheWornArmourForBoundVanishingAirPiecesAndTakenOffOrBrokenTakesThemBack()
    {
        WorldServer world = Game.world();
        EntityPlayer player = Game.player(world);
        ItemStack[] worn = new ItemStack[4];

        for (int i = 0; i < 4; ++i)
        {
            worn[i] = new ItemStack(Items.field_151055_y);
            player.func_184201_a(ARMOUR[i], worn[i]);
        }

        Game.wear(player, ItemRegistrySCM.RING_OF_AIR);
        List<EntityItem> drops = Game.spawned(world, EntityItem.class);
        // Putting the ring on drops all four worn pieces, the very stacks that were placed, in
        // ARMOUR order.
        assertEquals(4, drops.size());

        for (int i = 0; i < 4; ++i)
        {
            assertSame(worn[i], drops.get(i).func_92059_d());
            assertEquals(64.0D + 1.62F, drops.get(i).field_70163_u, 0.0D);
            assertCursedAirPiece(i, player.func_184582_a(ARMOUR[i]));
        }

        // Taking it off removes the air pieces and does not bring back the dropped armour.
        Game.takeOff(player, ItemRegistrySCM.RING_OF_AIR);

        for (EntityEquipmentSlot slot : ARMOUR)
        {
            assertTrue(player.func_184582_a(slot).func_190926_b());
        }

        // Put on in creative, the ring leaves worn armour in place, and taken off it takes only its air pieces
        EntityPlayer creative = Game.player(world);
        creative.field_71075_bZ.field_75098_d = true;
        ItemStack cap = new ItemStack(Items.field_151055_y);
        creative.func_184201_a(EntityEquipmentSlot.HEAD, cap);
        Game.wear(creative, ItemRegistrySCM.RING_OF_AIR);
        // In creative, one tick after the ring goes on, the empty chest slot holds an air piece
        // while the head slot keeps its stack.
        Game.tick(creative, 1);
        assertCursedAirPiece(1, creative.func_184582_a(ARMOUR[1]));
        Game.takeOff(creative, ItemRegistrySCM.RING_OF_AIR);
        // Taking it off removes only the air piece; the head slot still holds the same stack
        // object.
        assertSame(cap, creative.func_184582_a(EntityEquipmentSlot.HEAD));
        assertTrue(creative.func_184582_a(ARMOUR[1]).func_190926_b());

        // Broken while worn, it takes its air pieces back too
        EntityPlayer wearer = Game.player(world);
        // wearUntilBroken is given 19, the interval at which the next test shows the ring wearing.
        Game.wearUntilBroken(wearer, ItemRegistrySCM.RING_OF_AIR, 19);
        for (EntityEquipmentSlot slot : ARMOUR) assertTrue(wearer.func_184582_a(slot).func_190926_b());
    }

    @Test
    public void ringOfAirWornRefillsBareSlotsLiftsSlownessAndFallAndBoostsEvery39TicksAndWearsEvery19()
    {
        WorldServer world = Game.world();
        EntityPlayer player = Game.player(world);
        // With bare slots nothing is dropped, and the head is still bare right after the ring goes
        // on.
        ItemStack ring = Game.wear(player, ItemRegistrySCM.RING_OF_AIR);
        assertTrue(Game.spawned(world, EntityItem.class).isEmpty());
        assertTrue(player.func_184582_a(EntityEquipmentSlot.HEAD).func_190926_b());
        // Slowness and a 12-block fall are set so that the ring's effect on them shows by tick 37.
        player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 100, 0));
        player.field_70143_R = 12.0F;

        Game.tickTo(player, 37);
        assertFalse(player.func_70644_a(MobEffects.field_76421_d));
        // By tick 37 the fall distance reads 10, two below the 12 it was set to.
        assertEquals(10.0F, player.field_70143_R, 1.0E-5F);
        assertFalse(player.func_70644_a(MobEffects.field_76430_j));
        // No wear yet at tick 37; the first point comes at tick 38, twice 19.
        assertEquals(0, ring.func_77952_i());

        for (int i = 0; i < 4; ++i)
        {
            assertCursedAirPiece(i, player.func_184582_a(ARMOUR[i]));
        }

        Game.tickTo(player, 38);
        assertEquals(1, ring.func_77952_i());
        // At tick 39 the boosts are given but the damage is still 1, as the next wear falls at 57.
        Game.tickTo(player, 39);
        assertEquals(1, ring.func_77952_i());

        // Both boosts last 40 ticks at amplifier 1.
        for (PotionEffect boost : new PotionEffect[] {player.func_70660_b(MobEffects.field_76430_j), player.func_70660_b(MobEffects.field_76424_c)})
        {
            assertEquals(40, boost.func_76459_b());
            assertEquals(1, boost.func_76458_c());
        }
    }

    /**
     * Checks that slot i holds AIR[i] and that both enchantments checked here are at level 1.
     */
    static void assertCursedAirPiece(int i, ItemStack piece)
    {
        assertSame(AIR[i], piece.func_77973_b());
        assertEquals(1, EnchantmentHelper.func_77506_a(Enchantments.field_190940_C, piece));
        assertEquals(1, EnchantmentHelper.func_77506_a(Enchantments.field_190941_k, piece));
    }
}
