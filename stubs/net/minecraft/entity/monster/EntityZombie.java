// Stand-in for Minecraft 1.12.2's EntityZombie: a mob that may be a child.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityZombie extends EntityLiving
{
    private boolean isChild;

    public EntityZombie(World world)
    {
        super(world);
    }

    public void func_82227_f(boolean child)
    {
        this.isChild = child;
    }

    public boolean func_70631_g_()
    {
        return this.isChild;
    }
}
