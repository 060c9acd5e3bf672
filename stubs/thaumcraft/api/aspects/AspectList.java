// Stand-in for Thaumcraft 6's AspectList: amounts of aspects; adding an aspect again adds to its amount.
package thaumcraft.api.aspects;

import java.util.LinkedHashMap;
import java.util.Map;

public class AspectList
{
    private final Map<Aspect, Integer> aspects = new LinkedHashMap<Aspect, Integer>();

    public AspectList add(Aspect aspect, int amount)
    {
        this.aspects.merge(aspect, amount, Integer::sum);
        return this;
    }

    public int getAmount(Aspect aspect)
    {
        return this.aspects.getOrDefault(aspect, 0);
    }

    public int size()
    {
        return this.aspects.size();
    }
}
