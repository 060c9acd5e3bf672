// Stand-in for Forge 1.12.2's EntityEntryBuilder: builds an EntityEntry from its class, id and name.
// Tracking is done by the game's server, which is not rebuilt, so the tracker values are not kept.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;

public final class EntityEntryBuilder<E extends Entity>
{
    private Class<? extends E> entity;
    private String id;
    private int networkId;
    private String name;

    public static <E extends Entity> EntityEntryBuilder<E> create()
    {
        return new EntityEntryBuilder<E>();
    }

    public EntityEntryBuilder<E> entity(Class<? extends E> entity)
    {
        this.entity = entity;
        return this;
    }

    public EntityEntryBuilder<E> id(String id, int networkId)
    {
        this.id = id;
        this.networkId = networkId;
        return this;
    }

    public EntityEntryBuilder<E> name(String name)
    {
        this.name = name;
        return this;
    }

    public EntityEntryBuilder<E> tracker(int range, int updateFrequency, boolean sendVelocityUpdates)
    {
        return this;
    }

    public EntityEntry build()
    {
        return new EntityEntry(this.entity, this.name, this.networkId).setRegistryName(this.id);
    }
}
