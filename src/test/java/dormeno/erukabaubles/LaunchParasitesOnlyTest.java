package dormeno.erukabaubles;

import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import dormeno.erukabaubles.items.srp.ItemRegistrySRP;

import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

public class LaunchParasitesOnlyTest
{
    @BeforeClass
    public static void load()
    {
        Game.load(Side.CLIENT, "srparasites");
    }

    @Test
    public void parasitesAloneRegistersItsItemsWithModels() throws IllegalAccessException
    {
        for (Item item : LaunchAllModsTest.itemsOf(ItemRegistrySRP.class))
        {
            assertTrue(item.getRegistryName() + " registered", ForgeRegistries.ITEMS.getValuesCollection().contains(item));
            assertTrue(item.getRegistryName() + " has a model", ModelLoader.customModels.get(item).containsKey(0));
        }
    }
}
