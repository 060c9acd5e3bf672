// Stand-in for Scape and Run: Parasites' EntityParasiteBase: a plain mob.
package com.dhanantry.scapeandrunparasites.entity.ai.misc;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityParasiteBase extends EntityLiving
{
    public EntityParasiteBase(World world)
    {
        super(world);
    }
}
