// Stand-in for Minecraft 1.12.2's EntityCreeper: a mob with a state, -1 idle and 1 about to explode.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityCreeper extends EntityLiving
{
    private int state = -1;

    public EntityCreeper(World world)
    {
        super(world);
    }

    public void func_70829_a(int state)
    {
        this.state = state;
    }

    public int func_70832_p()
    {
        return this.state;
    }
}
