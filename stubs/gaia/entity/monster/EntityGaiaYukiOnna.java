// Stand-in for Grimoire of Gaia's EntityGaiaYukiOnna: a hostile mob that may be a child.
package gaia.entity.monster;

import gaia.entity.EntityMobHostileBase;
import net.minecraft.world.World;

public class EntityGaiaYukiOnna extends EntityMobHostileBase
{
    public EntityGaiaYukiOnna(World world)
    {
        super(world);
    }
}
