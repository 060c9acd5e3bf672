// Stand-in for Thaumcraft 6's EntityCultistKnight: a plain mob.
package thaumcraft.common.entities.monster.cult;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityCultistKnight extends EntityLiving
{
    public EntityCultistKnight(World world)
    {
        super(world);
    }
}
