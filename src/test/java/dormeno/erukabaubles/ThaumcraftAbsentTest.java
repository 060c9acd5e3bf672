package dormeno.erukabaubles;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import dormeno.erukabaubles.items.tc.ItemRegistryTC;

import launcher.Launcher;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

public class ThaumcraftAbsentTest
{
    @BeforeClass
    public static void load()
    {
        List<String> mods = new ArrayList<String>(Launcher.OPTIONAL_MODS);
        mods.remove("thaumcraft");
        Game.load(Side.CLIENT, mods.toArray(new String[0]));
    }

    @Test
    public void withEveryModButThaumcraftNoItemNorModelNorCurioDrop() throws IllegalAccessException
    {
        for (Item item : LaunchAllModsTest.itemsOf(ItemRegistryTC.class))
        {
            assertFalse(ForgeRegistries.ITEMS.getValuesCollection().contains(item) || ModelLoader.customModels.containsKey(item));
        }

        EntityPlayer player = Game.player(Game.world());
        Game.wear(player, ItemRegistryTC.CHARM_MISTERY);
        assertTrue(ThaumcraftItemsTest.kill(player, true).isEmpty());
    }
}
