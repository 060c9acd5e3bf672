// Stand-in for Forge 1.12.2's ForgeRegistry: keeps entries by registry name, in registration order. An
// entry needs a name, and a name may be taken only once.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V>
{
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<ResourceLocation, V>();

    @Override
    public void register(V value)
    {
        ResourceLocation name = value.getRegistryName();

        if (name == null)
        {
            throw new NullPointerException("Can't use a null-name for the registry, object " + value);
        }

        if (this.entries.containsKey(name))
        {
            throw new IllegalArgumentException("The name " + name + " has been registered twice, for " + this.entries.get(name) + " and " + value);
        }

        this.entries.put(name, value);
    }

    public V getValue(ResourceLocation key)
    {
        return this.entries.get(key);
    }

    @Override
    public Collection<V> getValuesCollection()
    {
        return new ArrayList<V>(this.entries.values());
    }

    /**
     * The entry's numeric id, its place in registration order, or -1 when it is not registered.
     */
    public int getID(V value)
    {
        return new ArrayList<V>(this.entries.values()).indexOf(value);
    }
}
