// Stand-in for Grimoire of Gaia's EntityGaiaAnt: a hostile mob that may be a child.
package gaia.entity.monster;

import gaia.entity.EntityMobHostileBase;
import net.minecraft.world.World;

public class EntityGaiaAnt extends EntityMobHostileBase
{
    public EntityGaiaAnt(World world)
    {
        super(world);
    }
}
