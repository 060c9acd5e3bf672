// Stand-in for Grimoire of Gaia's EntityGaiaDryad: a hostile mob that may be a child.
package gaia.entity.monster;

import gaia.entity.EntityMobHostileBase;
import net.minecraft.world.World;

public class EntityGaiaDryad extends EntityMobHostileBase
{
    public EntityGaiaDryad(World world)
    {
        super(world);
    }
}
