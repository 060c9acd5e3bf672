// Stand-in for Forge 1.12.2's EntityEntry: an entity class with its name and network id.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class EntityEntry extends IForgeRegistryEntry.Impl<EntityEntry>
{
    private final Class<? extends Entity> cls;
    private final String name;
    private final int networkId;

    public EntityEntry(Class<? extends Entity> cls, String name, int networkId)
    {
        this.cls = cls;
        this.name = name;
        this.networkId = networkId;
    }

    public Class<? extends Entity> getEntityClass()
    {
        return this.cls;
    }

    public String getName()
    {
        return this.name;
    }

    public int getNetworkId()
    {
        return this.networkId;
    }
}
