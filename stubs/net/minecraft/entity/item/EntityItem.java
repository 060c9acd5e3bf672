// Stand-in for Minecraft 1.12.2's EntityItem: a stack lying in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity
{
    private final ItemStack item;

    public EntityItem(World world, double x, double y, double z, ItemStack stack)
    {
        super(world);
        this.func_70105_a(0.25F, 0.25F);
        this.func_70107_b(x, y, z);
        this.item = stack;
    }

    public ItemStack func_92059_d()
    {
        return this.item;
    }

    /**
     * Picking items up is not rebuilt here, so there is no delay to keep.
     */
    public void func_174869_p()
    {
    }
}
