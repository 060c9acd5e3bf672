// Stand-in for Minecraft 1.12.2's EntityZombieVillager: a zombie villager, a plain mob here.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityZombieVillager extends EntityZombie
{
    public EntityZombieVillager(World world)
    {
        super(world);
    }
}
