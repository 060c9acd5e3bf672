// Stand-in for Minecraft 1.12.2's EntityDamageSource: damage dealt by an entity, such as a player's hit.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSource extends DamageSource
{
    protected final Entity damageSourceEntity;

    public EntityDamageSource(String damageType, Entity source)
    {
        super(damageType);
        this.damageSourceEntity = source;
    }

    @Override
    public Entity func_76346_g()
    {
        return this.damageSourceEntity;
    }
}
