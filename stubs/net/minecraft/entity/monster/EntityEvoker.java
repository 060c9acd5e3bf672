// Stand-in for Minecraft 1.12.2's EntityEvoker: an evoker, a plain mob here.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityEvoker extends EntityLiving
{
    public EntityEvoker(World world)
    {
        super(world);
    }
}
