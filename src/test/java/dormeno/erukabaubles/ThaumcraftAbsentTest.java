/*
 * Loads the client side with every optional launcher mod except thaumcraft, then asserts that each
 * Item gathered from ItemRegistryTC is null.
 */
package dormeno.erukabaubles;

import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import dormeno.erukabaubles.items.tc.ItemRegistryTC;

import launcher.Launcher;

import net.minecraft.item.Item;
import net.minecraftforge.fml.relauncher.Side;

public class ThaumcraftAbsentTest
{
    @BeforeClass
    public static void load()
    {
        List<String> mods = new ArrayList<String>(Launcher.OPTIONAL_MODS);
        // Copying first leaves Launcher.OPTIONAL_MODS unchanged for other test classes, and remove
        // drops only the first matching entry.
        mods.remove("thaumcraft");
        Game.load(Side.CLIENT, mods.toArray(new String[0]));
    }

    @Test
    public void withEveryModButThaumcraftNoItemIsBuiltSoNoneIsRegisteredOrModelled() throws IllegalAccessException
    {
        for (Item item : LaunchAllModsTest.itemsOf(ItemRegistryTC.class))
        {
            assertNull(item);
        }
    }
}
