// Stand-in for Forge 1.12.2's OreDictionary: the stacks registered under each ore name, in order.
package net.minecraftforge.oredict;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class OreDictionary
{
    private static final Map<String, NonNullList<ItemStack>> ORES = new LinkedHashMap<String, NonNullList<ItemStack>>();

    public static void registerOre(String name, ItemStack ore)
    {
        getOres(name).add(ore.func_77946_l());
    }

    public static NonNullList<ItemStack> getOres(String name)
    {
        // Hands back the live list that registerOre adds to, while Forge returns a read-only view.
        return ORES.computeIfAbsent(name, key -> NonNullList.func_191196_a());
    }

    public static String[] getOreNames()
    {
        return ORES.keySet().toArray(new String[0]);
    }
}
