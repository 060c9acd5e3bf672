// Stand-in for Minecraft 1.12.2's DamageSource: the kind of damage, whether it bypasses creative
// players, and who caused it.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource
{
    public static final DamageSource field_76372_a = new DamageSource("inFire");
    public static final DamageSource field_76380_i = new DamageSource("outOfWorld").setCanHarmInCreative();
    public static final DamageSource field_76376_m = new DamageSource("magic");

    public final String field_76373_n;
    private boolean canHarmInCreative;

    public DamageSource(String damageType)
    {
        this.field_76373_n = damageType;
    }

    protected DamageSource setCanHarmInCreative()
    {
        this.canHarmInCreative = true;
        return this;
    }

    /**
     * Unlike Minecraft, which marks this thrown source as a projectile, the stub sets no
     * projectile flag.
     */
    public static DamageSource func_76356_a(Entity projectile, Entity thrower)
    {
        return new EntityDamageSourceIndirect("thrown", projectile, thrower);
    }

    public boolean func_76357_e()
    {
        return this.canHarmInCreative;
    }

    public Entity func_76346_g()
    {
        return null;
    }
}
