/*
 * Loads only the client side with no extra mod ids, then checks that the item registry holds
 * exactly the core ItemRegistry items minus the nine medals, none of which may be registered.
 */
package dormeno.erukabaubles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.HashSet;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

public class LaunchNoModsTest
{
    @BeforeClass
    public static void load()
    {
        Game.load(Side.CLIENT);
    }

    @Test
    public void onlyTheCoreItemsWithoutMedalsRegister() throws IllegalAccessException
    {
        // itemsOf builds a new list, so removing the medals from it leaves the registry class
        // untouched.
        List<Item> core = LaunchAllModsTest.itemsOf(ItemRegistry.class);

        for (Item medal : new Item[] {ItemRegistry.MEADL_SALUBRITY, ItemRegistry.MEADL_LUCIDUS, ItemRegistry.MEADL_VANESCO, ItemRegistry.MEADL_AGAMOTTO, ItemRegistry.MEADL_EGO, ItemRegistry.MEADL_APPARATE, ItemRegistry.MEADL_POTENTIA, ItemRegistry.MEADL_KUUGA, ItemRegistry.MEADL_CHROMATIC})
        {
            assertFalse(ForgeRegistries.ITEMS.getValuesCollection().contains(medal));
            core.remove(medal);
        }

        // Compared as sets, so the order of the registry's values and of the fields makes no
        // difference.
        assertEquals(new HashSet<Item>(core), new HashSet<Item>(ForgeRegistries.ITEMS.getValuesCollection()));
    }
}
