// Stand-in for Minecraft 1.12.2's EntityDamageSourceIndirect: damage through a projectile, credited to
// whoever threw it.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSourceIndirect extends EntityDamageSource
{
    private final Entity indirectEntity;

    public EntityDamageSourceIndirect(String damageType, Entity projectile, Entity indirectEntity)
    {
        super(damageType, projectile);
        this.indirectEntity = indirectEntity;
    }

    @Override
    public Entity func_76346_g()
    {
        return this.indirectEntity;
    }
}
