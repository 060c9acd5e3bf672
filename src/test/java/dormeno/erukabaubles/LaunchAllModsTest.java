/*
 * Loads the game once through Game.loadAll, then checks that the Forge item registry holds exactly
 * the items kept in the static fields of the six item registry classes, each with a model for
 * metadata 0. The block and entity registries are checked against fixed totals. itemsOf is also
 * used by LaunchNoModsTest and SlashBladeTest to list the core or per-part items, so its rule for
 * which fields count is shared by all three.
 */
package dormeno.erukabaubles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import dormeno.erukabaubles.items.gg.ItemRegistryGG;
import dormeno.erukabaubles.items.sb.ItemRegistrySB;
import dormeno.erukabaubles.items.scm.ItemRegistrySCM;
import dormeno.erukabaubles.items.srp.ItemRegistrySRP;
import dormeno.erukabaubles.items.tc.ItemRegistryTC;

import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class LaunchAllModsTest
{
    @BeforeClass
    public static void load()
    {
        Game.loadAll();
    }

    /** The items held in the static fields of the registry classes. */
    static List<Item> itemsOf(Class<?>... registries) throws IllegalAccessException
    {
        List<Item> items = new ArrayList<Item>();

        for (Class<?> registry : registries)
        {
            for (Field field : registry.getFields())
            {
                // getFields lists only public fields, inherited ones included, so a non-public
                // static Item field is never listed; a static field whose type is Item or a
                // subclass is read with a null receiver, which static fields allow.
                if (Modifier.isStatic(field.getModifiers()) && Item.class.isAssignableFrom(field.getType())) items.add((Item)field.get(null));
            }
        }

        return items;
    }

    @Test
    public void everyPartRegistersWithItsModels() throws IllegalAccessException
    {
        List<Item> items = itemsOf(ItemRegistry.class, ItemRegistryTC.class, ItemRegistryGG.class, ItemRegistrySB.class, ItemRegistrySRP.class, ItemRegistrySCM.class);

        // These are totals over the whole game, so a block or entity added anywhere changes them.
        assertEquals(18, ForgeRegistries.BLOCKS.getValuesCollection().size());
        assertEquals(3, ForgeRegistries.ENTITIES.getValuesCollection().size());
        // Equal sizes plus the contains check for each item below mean the registry holds exactly
        // these items, as long as the list holds no item twice.
        assertEquals(items.size(), ForgeRegistries.ITEMS.getValuesCollection().size());

        for (Item item : items)
        {
            assertTrue(item.getRegistryName() + " registered", ForgeRegistries.ITEMS.getValuesCollection().contains(item));
            // An item with no entry in customModels makes get return null, so the test errors out
            // there instead of failing this assertion.
            assertTrue(item.getRegistryName() + " has a model", ModelLoader.customModels.get(item).containsKey(0));
        }
    }
}
