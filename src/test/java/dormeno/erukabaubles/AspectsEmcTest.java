/*
 * Checks, with every optional mod loaded once for the class, the Thaumcraft aspects, ProjectE EMC
 * values and ore dictionary names the mod gives its items and entities. Aspect specs are
 * space-separated pairs of tag and amount, and assertAspects requires a list to hold exactly those
 * pairs, so an extra or a missing aspect fails. Each per-part test ends with a total count of
 * tagged or valued items, so any item given aspects or EMC beyond the listed ones also fails. The
 * sibling classes reuse itemsWithEmc to check the same totals with fewer mods loaded.
 */
package dormeno.erukabaubles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static dormeno.erukabaubles.ItemRegistry.*;
import static dormeno.erukabaubles.items.gg.ItemRegistryGG.*;
import static dormeno.erukabaubles.items.sb.ItemRegistrySB.*;
import static dormeno.erukabaubles.items.scm.ItemRegistrySCM.*;
import static dormeno.erukabaubles.items.srp.ItemRegistrySRP.*;
import static dormeno.erukabaubles.items.tc.ItemRegistryTC.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import dormeno.erukabaubles.items.gg.ItemRegistryGG;
import dormeno.erukabaubles.items.sb.ItemRegistrySB;
import dormeno.erukabaubles.items.scm.ItemRegistrySCM;
import dormeno.erukabaubles.items.srp.ItemRegistrySRP;
import dormeno.erukabaubles.items.tc.ItemRegistryTC;

import moze_intel.projecte.api.ProjectEAPI;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.oredict.OreDictionary;

import thaumcraft.api.ThaumcraftApi;
import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aspects.AspectList;
import thaumcraft.api.internal.CommonInternals;

public class AspectsEmcTest
{
    @BeforeClass
    public static void load()
    {
        Game.loadAll();
    }

    /** Asserts the list holds exactly the aspects of the spec, pairs of tag and amount: "crystal 15 trap 10". */
    static void assertAspects(String what, AspectList list, String spec)
    {
        // A null list means the item or entity was never tagged at all, which is reported apart
        // from a wrong aspect.
        assertNotNull(what + " tagged", list);
        // A spec of "crystal 15 trap 10" splits into four words, read below as crystal with 15 and
        // trap with 10; an odd word count would make words[i + 1] run past the array.
        String[] words = spec.split(" ");
        Map<String, Aspect> byTag = new HashMap<String, Aspect>();

        // Tags are looked up among both compound and primal aspects, so a spec can name either
        // kind.
        for (Aspect aspect : Aspect.getCompoundAspects()) byTag.put(aspect.getTag(), aspect);
        for (Aspect aspect : Aspect.getPrimalAspects()) byTag.put(aspect.getTag(), aspect);

        // Comparing the count first catches aspects the list holds beyond the spec, which the
        // amount checks below never visit.
        assertEquals(what + " " + spec, words.length / 2, list.size());

        for (int i = 0; i < words.length; i += 2)
        {
            // Each amount is read through the Aspect matched to the tag and compared with the
            // number that follows the tag in the spec.
            assertEquals(what + " " + words[i], Integer.parseInt(words[i + 1]), list.getAmount(byTag.get(words[i])));
        }
    }

    /** Asserts the aspects of each item of the pairs of item and spec. */
    static void assertItemAspects(Object... pairs)
    {
        for (int i = 0; i < pairs.length; i += 2)
        {
            Item item = (Item)pairs[i];
            // Aspects are found under the key built for a one-item stack of metadata 0, so only
            // tags registered for that stack are seen.
            assertAspects(String.valueOf(item.getRegistryName()), CommonInternals.objectTags.get(CommonInternals.key(new ItemStack(item))), (String)pairs[i + 1]);
        }
    }

    /** Asserts the EMC value of each item of the pairs of item and value. */
    static void assertEmc(Object... pairs)
    {
        for (int i = 0; i < pairs.length; i += 2)
        {
            // The Integer given in the pairs is widened to long for the comparison, and the
            // registry name labels any failure.
            assertEquals(String.valueOf(((Item)pairs[i]).getRegistryName()), ((Integer)pairs[i + 1]).longValue(), ProjectEAPI.getEMCProxy().getValue(new ItemStack((Item)pairs[i])));
        }
    }

    /** The number of the mod's items, registered or not, that have an EMC value. */
    static int itemsWithEmc() throws IllegalAccessException
    {
        int count = 0;

        // Every item field of the core and the five part registries is walked, whether or not its
        // part was registered in this run.
        for (Item item : LaunchAllModsTest.itemsOf(ItemRegistry.class, ItemRegistryTC.class, ItemRegistryGG.class, ItemRegistrySB.class, ItemRegistrySRP.class, ItemRegistrySCM.class))
        {
            // Only a value above zero counts as having EMC.
            if (ProjectEAPI.getEMCProxy().getValue(new ItemStack(item)) > 0) ++count;
        }

        return count;
    }

    /**
     * Lists the items under an ore dictionary name in the order the dictionary returns them, one
     * entry per stack.
     */
    static List<Item> oreItems(String name)
    {
        List<Item> items = new ArrayList<Item>();

        for (ItemStack stack : OreDictionary.getOres(name)) items.add(stack.func_77973_b());

        return items;
    }

    @Test
    public void coreGemsOresOrbAndEntitiesCarryTheirAspects()
    {
        // The three arrays run in parallel: gem i, its ore (null for diamond and emerald, which
        // have none here) and the aspect it adds to the shared crystal 15.
        Item[] gems = {AMBER, AMETHYST, AQUAMARINE, DIAMOND, EMERALD, PERIDOT, RUBY, SAPPHIRE, TOPAZ, GEM_EXP, HEARTSTONE};
        Item[] ores = {ORE_AMBER, ORE_AMETHYST, ORE_AQUAMARINE, null, null, ORE_PERIDOT, ORE_RUBY, ORE_SAPPHIRE, ORE_TOPAZ, ORE_EXP, ORE_HEART};
        String[] own = {"trap 10", "magic 10", "water 10", "desire 15", "desire 10", "plant 5", "desire 10", "desire 10", "fire 5", "mind 10", "life 10"};

        for (int i = 0; i < gems.length; ++i)
        {
            assertItemAspects(gems[i], "crystal 15 " + own[i]);
            // An ore carries its gem's aspects plus earth 5, so the topaz ore must hold exactly
            // crystal 15, fire 5 and earth 5.
            if (ores[i] != null) assertItemAspects(ores[i], "crystal 15 " + own[i] + " earth 5");
        }

        assertItemAspects(MISTERY_ORB, "magic 11 energy 11 entropy 11");
        List<String> entityNames = new ArrayList<String>();

        for (EntityEntry entry : ForgeRegistries.ENTITIES.getValuesCollection())
        {
            entityNames.add(entry.getName());
        }

        // Names map by index to specs: the heart takes crystal 5 life 5, the experience gem entity
        // crystal 15 mind 10 and the heart gem entity crystal 15 life 10, the same as the gems
        // they match.
        List<String> tagged = Arrays.asList("erukabaubles.heart", "erukabaubles.gem_experience", "erukabaubles.gem_heart");
        String[] specs = {"crystal 5 life 5", "crystal 15 mind 10", "crystal 15 life 10"};
        // Exactly three entity entries may exist, and each must be a registered name from the
        // list; a name outside the list gives indexOf -1, and the array lookup throws.
        assertEquals(3, CommonInternals.scanEntities.size());

        for (ThaumcraftApi.EntityTags tags : CommonInternals.scanEntities)
        {
            assertTrue(tags.entityName + " is a registered entity name", entityNames.contains(tags.entityName));
            assertAspects(tags.entityName, tags.aspects, specs[tagged.indexOf(tags.entityName)]);
        }
    }

    @Test
    public void everyPartLoaderTagsItsListAndNothingElseIsTagged()
    {
        assertItemAspects(BERRY_CURE, "plant 5 life 3", BERRY_FIRE, "plant 5 life 3 fire 5",
                BERRY_HEALTH, "plant 5 life 5", BERRY_ICE, "plant 5 life 3 cold 5",
                BERRY_OCEAN, "plant 5 life 3 water 5", YOMOTSUHEGUI, "plant 5 death 5 darkness 5",
                HELHEIM, "plant 5 desire 5 trap 3 eldritch 5", REN_SHEN_GUO, "plant 5 life 5 aura 3 earth 5",
                PAN_TAO, "plant 5 life 5 aura 5 air 5");
        assertItemAspects(PROUDSOUL, "mind 6 magic 3 aversion 5", SPIRIT, "soul 6 magic 3 aversion 5",
                SHIRANUI, "fire 5 magic 6 aversion 3", HELLFIRE, "fire 6 death 2 magic 3 aversion 3",
                SAKURA, "plant 5 air 3 aura 2 magic 3 aversion 1", KITSUNE, "energy 2 beast 1 crystal 5 magic 3 aversion 3",
                RAINBOWFLOWER, "plant 5 senses 3 aura 2 magic 3 aversion 1", POWER_APPLE, "plant 3 energy 3 desire 3 magic 3 aversion 2",
                FOX_TEAR, "water 6 magic 5 aura 3");
        assertItemAspects(THEIA_SHARD, "crystal 100 desire 33 soul 7 magic 7 aura 7 order 3 entropy 3",
                DIRAC_MODEL, "energy 100 flux 100 eldritch 100 void 100 exchange 100 darkness 99 light 1",
                CHOCOLATE, "energy 10 senses 5 life 10 desire 5", COTTON_CANDY, "energy 3 senses 1 life 3 desire 2",
                ENERGY_BAR, "energy 15 life 5", MINT_CANDY, "energy 2 life 1 senses 1 air 1 desire 2",
                CRACKER, "energy 12 life 6 senses 2", LOLLIPOP, "energy 2 life 1 senses 1 craft 1 desire 2",
                DRY_MEAT, "energy 3 life 5 beast 5 senses 1", SPAM, "energy 3 life 3 beast 5 plant 3",
                DRY_FRUIT, "energy 2 life 3 plant 3", DRY_VEGETABLE, "energy 2 life 3 plant 3",
                BUCELLATUM, "energy 10 life 12 plant 12", MRE, "void 5 craft 5 tool 5",
                PLASTER, "craft 5 life 5 plant 5", BALL_OF_STEEL, "alchemy 5 life 3 protect 2",
                PAIN_PILL, "alchemy 5 life 5", POWER_PILL, "alchemy 5 life 3 aversion 2",
                ADRENALIN, "alchemy 5 life 3 energy 2", MED, "void 5 craft 5 tool 5",
                TINDER_SPARK, "fire 500");
        // One number is shared by senses, plant and energy, and desire and life follow; for the
        // paw, format(chocolate, 3, 6, 5) gives senses 3 plant 3 energy 3 desire 6 life 5, and
        // beast 1 is then appended.
        String chocolate = "metal 5 aura 1 senses %1$d plant %1$d energy %1$d desire %2$d life %3$d";
        assertItemAspects(GOLD_FOIL, "metal 5 desire 5", GOLDEN_COIN_CHOCO, String.format(chocolate, 1, 6, 5),
                GOLDEN_ORB_CHOCO, String.format(chocolate, 2, 6, 5), GOLDEN_PAW_CHOCO, String.format(chocolate, 3, 6, 5) + " beast 1",
                GOLDEN_EGG_CHOCO, String.format(chocolate, 4, 6, 5), GOLDEN_HEART_CHOCO, String.format(chocolate, 5, 6, 6),
                YUAN_BAO_CHOCO, String.format(chocolate, 6, 10, 5), RING_OF_AIR, "metal 720 desire 720 flight 60 air 60");
        // 68 tags in all: the core's 21 (11 gems, 9 ores and the orb, checked in the test above)
        // plus the 9, 9, 21 and 8 items of the four assertions here, so tagging any further item
        // fails.
        assertEquals(21 + 9 + 9 + 21 + 8, CommonInternals.objectTags.size());
    }

    @Test
    public void coreItemsGetTheirEmc()
    {
        // Amber and peridot share 1024, and ruby and sapphire share 2048; each value must match
        // exactly.
        assertEmc(AMBER, 1024, AMETHYST, 3072, AQUAMARINE, 4096, DIAMOND, 8192,
                EMERALD, 16384, PERIDOT, 1024, RUBY, 2048, SAPPHIRE, 2048,
                TOPAZ, 3072, GEM_EXP, 9216, HEARTSTONE, 3072);
    }

    @Test
    public void everyPartLoaderGivesItsListEmcAndNothingElseHasEmc() throws IllegalAccessException
    {
        // Each golden chocolate is 160 above the one before, from 1184 for the coin to 1984 for
        // the yuan bao, starting from the foil's 1024.
        assertEmc(GOLD_FOIL, 1024, GOLDEN_COIN_CHOCO, 1184, GOLDEN_ORB_CHOCO, 1344,
                GOLDEN_PAW_CHOCO, 1504, GOLDEN_EGG_CHOCO, 1664, GOLDEN_HEART_CHOCO, 1824,
                YUAN_BAO_CHOCO, 1984, RING_OF_AIR, 264192);
        assertEmc(CHOCOLATE, 80, COTTON_CANDY, 28, ENERGY_BAR, 72, MINT_CANDY, 30,
                CRACKER, 24, LOLLIPOP, 32, DRY_MEAT, 64, SPAM, 62,
                DRY_FRUIT, 36, DRY_VEGETABLE, 36, BUCELLATUM, 288, MRE, 1388,
                MED, 1388, BALL_OF_STEEL, 42, POWER_PILL, 42, PAIN_PILL, 42,
                PLASTER, 34, ADRENALIN, 38);
        assertEmc(PROUDSOUL, 2048, SPIRIT, 4096, SHIRANUI, 6144, HELLFIRE, 8192,
                SAKURA, 10240, KITSUNE, 12288, RAINBOWFLOWER, 14336,
                POWER_APPLE, 16384, FOX_TEAR, 18432);
        // 46 is the 11 core gems plus the 8, 18 and 9 items valued above; since itemsWithEmc walks
        // every registry field, any other item with EMC breaks the total.
        assertEquals(11 + 8 + 18 + 9, itemsWithEmc());
    }

    @Test
    public void partItemsGoUnderTheirOreNames()
    {
        assertEquals(Arrays.asList(GOLD_FOIL), oreItems("foilGold"));
        // List equality depends on order, so the golden chocolates must come before CHOCOLATE
        // under foodChocolate.
        assertEquals(Arrays.asList(GOLDEN_COIN_CHOCO, GOLDEN_ORB_CHOCO, GOLDEN_PAW_CHOCO, GOLDEN_EGG_CHOCO,
                GOLDEN_HEART_CHOCO, YUAN_BAO_CHOCO, CHOCOLATE), oreItems("foodChocolate"));
        // Pairs of ore name and the single item expected under it; DRY_FRUIT appears under both
        // listAllfruit and listAllberry.
        Object[] single = {"foodCottoncandy", COTTON_CANDY, "foodEnergybar", ENERGY_BAR, "foodPeppermint", MINT_CANDY,
                "foodCracker", CRACKER, "foodLollipop", LOLLIPOP, "foodDrymeat", DRY_MEAT,
                "foodLunchmeat", SPAM, "listAllfruit", DRY_FRUIT, "listAllberry", DRY_FRUIT,
                "foodVeggiestrips", DRY_VEGETABLE, "foodBucellatum", BUCELLATUM,
                "gemFluorite", FOX_TEAR, "fullSakura", SAKURA};

        for (int i = 0; i < single.length; i += 2)
        {
            assertEquals(Arrays.asList(single[i + 1]), oreItems((String)single[i]));
        }

        // gemJade holds two items, KITSUNE first and MAGATAMA second.
        assertEquals(Arrays.asList(KITSUNE, MAGATAMA), oreItems("gemJade"));
    }
}
