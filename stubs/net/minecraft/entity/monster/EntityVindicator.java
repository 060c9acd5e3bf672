// Stand-in for Minecraft 1.12.2's EntityVindicator: a vindicator, a plain mob here.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityVindicator extends EntityLiving
{
    public EntityVindicator(World world)
    {
        super(world);
    }
}
