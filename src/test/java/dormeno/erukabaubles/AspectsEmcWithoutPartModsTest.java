/*
 * Loads the client with Thaumcraft and ProjectE but with none of the part mods, and checks that
 * only the core's share of aspects and EMC remains and that no part ore name is filled.
 */
package dormeno.erukabaubles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.oredict.OreDictionary;

import thaumcraft.api.internal.CommonInternals;

public class AspectsEmcWithoutPartModsTest
{
    @BeforeClass
    public static void load()
    {
        Game.load(Side.CLIENT, "thaumcraft", "projecte");
    }

    @Test
    public void onlyTheCoreGetsAspectsEmcAndNoPartOreNames() throws IllegalAccessException
    {
        // 21 object tags, 3 entity tags and 11 items with EMC are the core figures that
        // AspectsEmcTest counts with everything loaded.
        assertEquals(21, CommonInternals.objectTags.size());
        assertEquals(3, CommonInternals.scanEntities.size());
        assertEquals(11, AspectsEmcTest.itemsWithEmc());

        // One ore name for each part loader; each must stay empty when its mod is absent.
        for (String name : new String[] {"foilGold", "foodChocolate", "foodBucellatum", "listAllberry", "gemJade", "gemFluorite", "fullSakura"})
        {
            assertTrue(name, OreDictionary.getOres(name).isEmpty());
        }
    }
}
