// Stand-in for Minecraft 1.12.2's EntitySheep: an animal with a fleece colour.
package net.minecraft.entity.passive;

import net.minecraft.item.EnumDyeColor;
import net.minecraft.world.World;

public class EntitySheep extends EntityAnimal
{
    private EnumDyeColor fleeceColor = EnumDyeColor.WHITE;

    public EntitySheep(World world)
    {
        super(world);
    }

    public void func_175512_b(EnumDyeColor color)
    {
        this.fleeceColor = color;
    }

    public EnumDyeColor func_175509_cj()
    {
        return this.fleeceColor;
    }
}
