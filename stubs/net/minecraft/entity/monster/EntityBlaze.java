// Stand-in for Minecraft 1.12.2's EntityBlaze: a blaze, a plain mob here.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityBlaze extends EntityLiving
{
    public EntityBlaze(World world)
    {
        super(world);
    }
}
