// Stand-in for Minecraft 1.12.2's CreativeTabs: a tab with its label and icon.
package net.minecraft.creativetab;

import net.minecraft.item.ItemStack;

public abstract class CreativeTabs
{
    /**
     * Icons here are empty; vanilla shows an apple and a lava bucket.
     */
    public static final CreativeTabs field_78039_h = new CreativeTabs("food")
    {
        @Override
        public ItemStack func_78016_d()
        {
            return ItemStack.field_190927_a;
        }
    };
    public static final CreativeTabs field_78026_f = new CreativeTabs("misc")
    {
        @Override
        public ItemStack func_78016_d()
        {
            return ItemStack.field_190927_a;
        }
    };

    public CreativeTabs(String label)
    {
    }

    public abstract ItemStack func_78016_d();

    public ItemStack func_151244_d()
    {
        return this.func_78016_d();
    }
}
