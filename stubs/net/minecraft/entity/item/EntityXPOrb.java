// Stand-in for Minecraft 1.12.2's EntityXPOrb: an experience orb with its value.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityXPOrb extends Entity
{
    private static final int[] ORB_SIZES = {2477, 1237, 617, 307, 149, 73, 37, 17, 7, 3};
    public int field_70530_e;

    public EntityXPOrb(World world, double x, double y, double z, int expValue)
    {
        super(world);
        this.func_70105_a(0.5F, 0.5F);
        this.func_70107_b(x, y, z);
        this.field_70530_e = expValue;
    }

    /**
     * The value of the largest orb size that fits in the given experience.
     */
    public static int func_70527_a(int expValue)
    {
        for (int size : ORB_SIZES)
        {
            if (expValue >= size)
            {
                return size;
            }
        }

        return 1;
    }
}
