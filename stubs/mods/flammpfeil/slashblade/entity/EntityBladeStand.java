// Stand-in for SlashBlade's EntityBladeStand: a stand that holds one blade.
package mods.flammpfeil.slashblade.entity;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityBladeStand extends Entity
{
    private ItemStack blade = ItemStack.field_190927_a;

    public EntityBladeStand(World world)
    {
        super(world);
    }

    public boolean hasBlade()
    {
        return !this.blade.func_190926_b();
    }

    public ItemStack getBlade()
    {
        return this.blade;
    }

    public void setBlade(ItemStack blade)
    {
        this.blade = blade;
    }
}
