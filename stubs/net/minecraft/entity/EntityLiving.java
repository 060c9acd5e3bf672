// Stand-in for Minecraft 1.12.2's EntityLiving: a mob with an attack target. Its AI is not rebuilt.
package net.minecraft.entity;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase
{
    private EntityLivingBase attackTarget;

    public EntityLiving(World world)
    {
        super(world);
    }

    public void func_70624_b(EntityLivingBase target)
    {
        this.attackTarget = target;
    }

    public EntityLivingBase func_70638_az()
    {
        return this.attackTarget;
    }

    /**
     * Mobs here drop nothing of their equipment, so the chances are not kept.
     */
    public void func_184642_a(EntityEquipmentSlot slot, float chance)
    {
    }
}
