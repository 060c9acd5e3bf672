// Stand-in for Grimoire of Gaia's EntityGaiaHarpy: a hostile mob that may be a child.
package gaia.entity.monster;

import gaia.entity.EntityMobHostileBase;
import net.minecraft.world.World;

public class EntityGaiaHarpy extends EntityMobHostileBase
{
    public EntityGaiaHarpy(World world)
    {
        super(world);
    }
}
