// Stand-in for Grimoire of Gaia's EntityMobHostileBase: a hostile mob that can be made neutral, and for
// some kinds made a child.
package gaia.entity;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityMobHostileBase extends EntityLiving
{
    private boolean neutral;
    private boolean child;

    public EntityMobHostileBase(World world)
    {
        super(world);
    }

    public void setNeutral()
    {
        this.neutral = true;
    }

    public boolean isNeutral()
    {
        return this.neutral;
    }

    public void setChild(boolean child)
    {
        this.child = child;
    }

    public boolean isChild()
    {
        return this.child;
    }
}
