// Stand-in for Thaumcraft 6's AspectEventProxy: what the aspect registry event hands to mods.
package thaumcraft.api.aspects;

import net.minecraft.item.ItemStack;
import thaumcraft.api.internal.CommonInternals;

public class AspectEventProxy
{
    public void registerObjectTag(ItemStack item, AspectList aspects)
    {
        CommonInternals.objectTags.put(CommonInternals.key(item), aspects);
    }
}
