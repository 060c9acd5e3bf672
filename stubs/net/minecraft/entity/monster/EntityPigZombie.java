// Stand-in for Minecraft 1.12.2's EntityPigZombie: a zombie pigman, a plain mob here.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityPigZombie extends EntityZombie
{
    public EntityPigZombie(World world)
    {
        super(world);
    }
}
