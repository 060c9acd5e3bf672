// Stand-in for Thaumcraft 6's CommonInternals: the aspects registered for item stacks (by item and
// metadata) and for entities.
package thaumcraft.api.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;
import thaumcraft.api.ThaumcraftApi;
import thaumcraft.api.aspects.AspectList;

public class CommonInternals
{
    public static final Map<List<Object>, AspectList> objectTags = new LinkedHashMap<List<Object>, AspectList>();
    public static ArrayList<ThaumcraftApi.EntityTags> scanEntities = new ArrayList<ThaumcraftApi.EntityTags>();

    public static List<Object> key(ItemStack stack)
    {
        return Arrays.<Object>asList(stack.func_77973_b(), stack.func_77960_j());
    }
}
