// Stand-in for Thaumcraft 6's EntityCultistCleric: a plain mob.
package thaumcraft.common.entities.monster.cult;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityCultistCleric extends EntityLiving
{
    public EntityCultistCleric(World world)
    {
        super(world);
    }
}
