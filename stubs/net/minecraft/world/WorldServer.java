// Stand-in for Minecraft 1.12.2's WorldServer: a world on the server side, with its entity tracker.
package net.minecraft.world;

import net.minecraft.entity.EntityTracker;

public class WorldServer extends World
{
    private final EntityTracker entityTracker = new EntityTracker();

    public WorldServer(int dimension)
    {
        super(false, dimension);
    }

    public EntityTracker func_73039_n()
    {
        return this.entityTracker;
    }
}
