// Stand-in for Minecraft 1.12.2's PotionType: a named kind of potion item.
package net.minecraft.potion;

import java.util.HashMap;
import java.util.Map;

public class PotionType
{
    private static final Map<String, PotionType> REGISTRY = new HashMap<String, PotionType>();
    private final String name;

    public PotionType(String name)
    {
        this.name = name;
        REGISTRY.put(name, this);
    }

    public static PotionType func_185168_a(String name)
    {
        return REGISTRY.get(name);
    }

    public String func_185174_b()
    {
        return this.name;
    }
}
