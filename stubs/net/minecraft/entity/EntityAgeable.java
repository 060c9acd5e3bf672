// Stand-in for Minecraft 1.12.2's EntityAgeable: a mob with a growing age, a baby while it is below 0.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityAgeable extends EntityLiving
{
    private int growingAge;

    public EntityAgeable(World world)
    {
        super(world);
    }

    public void func_70873_a(int age)
    {
        this.growingAge = age;
    }

    public int func_70874_b()
    {
        return this.growingAge;
    }
}
