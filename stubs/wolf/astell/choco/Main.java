// Stand-in for the chocolate mod's Main: its creative tab.
package wolf.astell.choco;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

public class Main
{
    public static final CreativeTabs ProjectChocolate = new CreativeTabs("ProjectChocolate")
    {
        @Override
        public ItemStack func_78016_d()
        {
            return ItemStack.field_190927_a;
        }
    };
}
