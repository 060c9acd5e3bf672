// Stand-in for Minecraft 1.12.2's EntityRabbit: an animal with a rabbit type (99 is the killer bunny).
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityRabbit extends EntityAnimal
{
    private int rabbitType;

    public EntityRabbit(World world)
    {
        super(world);
    }

    public void func_175529_r(int type)
    {
        this.rabbitType = type;
    }

    public int func_175531_cl()
    {
        return this.rabbitType;
    }
}
