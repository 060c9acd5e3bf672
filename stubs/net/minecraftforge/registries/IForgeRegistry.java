// Stand-in for Forge 1.12.2's IForgeRegistry: the registry a registry event hands to the mod.
package net.minecraftforge.registries;

import java.util.Collection;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V extends IForgeRegistryEntry<V>>
{
    void register(V value);

    boolean containsKey(ResourceLocation key);

    V getValue(ResourceLocation key);

    Collection<V> getValuesCollection();
}
