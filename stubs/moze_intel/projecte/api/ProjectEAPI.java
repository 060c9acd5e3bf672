// Stand-in for ProjectE's ProjectEAPI: keeps the EMC values registered, by item and metadata.
package moze_intel.projecte.api;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import moze_intel.projecte.api.proxy.IEMCProxy;
import net.minecraft.item.ItemStack;

public final class ProjectEAPI
{
    private static final IEMCProxy EMC_PROXY = new IEMCProxy()
    {
        private final Map<List<Object>, Long> values = new HashMap<List<Object>, Long>();

        @Override
        public void registerCustomEMC(ItemStack stack, long value)
        {
            this.values.put(Arrays.<Object>asList(stack.func_77973_b(), stack.func_77960_j()), value);
        }

        @Override
        public long getValue(ItemStack stack)
        {
            // Only values set through registerCustomEMC are found here, keyed by item and
            // metadata, and any other stack gives 0; ProjectE also gives values from its own
            // default mappings and its recipe calculation.
            return this.values.getOrDefault(Arrays.<Object>asList(stack.func_77973_b(), stack.func_77960_j()), 0L);
        }
    };

    public static IEMCProxy getEMCProxy()
    {
        return EMC_PROXY;
    }
}
