// Stand-in for Minecraft 1.12.2's EntityAnimal: an ageable mob that can be put in love by a player.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public abstract class EntityAnimal extends EntityAgeable
{
    private int inLove;

    public EntityAnimal(World world)
    {
        super(world);
    }

    public void func_146082_f(EntityPlayer player)
    {
        this.inLove = 600;
    }

    public boolean func_70880_s()
    {
        return this.inLove > 0;
    }
}
