/*
 * Holds the mod's one creative tab, an anonymous CreativeTabs subclass named "TabErukaBaubles"
 * that is created when this class loads. Both overrides build a new ItemStack of
 * ItemRegistry.PENDANT_AVOID on every call.
 */
package dormeno.erukabaubles.creativetab;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

import dormeno.erukabaubles.ItemRegistry;

public class TabErukaBaubles {
    public static final CreativeTabs TABERUKABAUBLES = new CreativeTabs("TabErukaBaubles")
    {
        @Override
        public ItemStack func_151244_d()
        {
            return new ItemStack(ItemRegistry.PENDANT_AVOID);
        }

        @Override
        public ItemStack func_78016_d()
        {
            return new ItemStack(ItemRegistry.PENDANT_AVOID);
        }
    };
}
