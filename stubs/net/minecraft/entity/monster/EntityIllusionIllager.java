// Stand-in for Minecraft 1.12.2's EntityIllusionIllager: an illusioner, a plain mob here.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityIllusionIllager extends EntityLiving
{
    public EntityIllusionIllager(World world)
    {
        super(world);
    }
}
