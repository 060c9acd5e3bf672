// Stand-in for Minecraft 1.12.2's EntityMagmaCube: a magma cube, a plain mob here.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityMagmaCube extends EntityLiving
{
    public EntityMagmaCube(World world)
    {
        super(world);
    }
}
