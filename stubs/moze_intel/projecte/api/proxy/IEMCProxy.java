// Stand-in for ProjectE's IEMCProxy: EMC values per item stack.
package moze_intel.projecte.api.proxy;

import net.minecraft.item.ItemStack;

public interface IEMCProxy
{
    void registerCustomEMC(ItemStack stack, long value);

    long getValue(ItemStack stack);
}
