// Stand-in for Minecraft 1.12.2's FurnaceRecipes: keeps smelting recipes with their experience. A recipe
// given as an item takes that item at any metadata.
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FurnaceRecipes
{
    /**
     * Starts with no recipes, unlike Minecraft, whose constructor registers the vanilla smelting
     * ones.
     */
    private static final FurnaceRecipes SMELTING_BASE = new FurnaceRecipes();
    private final Map<Item, ItemStack> smeltingList = new LinkedHashMap<Item, ItemStack>();
    private final Map<Item, Float> experienceList = new LinkedHashMap<Item, Float>();

    public static FurnaceRecipes instance()
    {
        return SMELTING_BASE;
    }

    public void func_151396_a(Item input, ItemStack stack, float experience)
    {
        this.smeltingList.put(input, stack);
        this.experienceList.put(input, experience);
    }

    public ItemStack func_151395_a(ItemStack stack)
    {
        ItemStack result = this.smeltingList.get(stack.func_77973_b());
        return result == null ? ItemStack.field_190927_a : result;
    }

    public float func_151398_b(ItemStack stack)
    {
        Float experience = this.experienceList.get(stack.func_77973_b());
        return experience == null ? 0.0F : experience;
    }

    /**
     * Keyed by Item here, where Minecraft's map is keyed by ItemStack.
     */
    public Map<Item, ItemStack> func_77599_b()
    {
        return this.smeltingList;
    }
}
