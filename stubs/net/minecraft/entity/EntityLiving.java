// Stand-in for Minecraft 1.12.2's EntityLiving: a mob with an attack target and drop chances for its
// equipment. Its AI is not rebuilt.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase
{
    private final Map<EntityEquipmentSlot, Float> dropChances = new EnumMap<EntityEquipmentSlot, Float>(EntityEquipmentSlot.class);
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

    public void func_184642_a(EntityEquipmentSlot slot, float chance)
    {
        this.dropChances.put(slot, chance);
    }
}
