// Stand-in for Minecraft 1.12.2's EntityThrowable: thrown from its thrower's eyes, it flies by its
// motion under gravity, and each tick the first block or entity on its path this tick is its impact.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.datafix.DataFixer;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity
{
    private EntityLivingBase thrower;
    private int ticksInAir;

    public EntityThrowable(World world)
    {
        super(world);
        this.func_70105_a(0.25F, 0.25F);
    }

    public EntityThrowable(World world, double x, double y, double z)
    {
        this(world);
        this.func_70107_b(x, y, z);
    }

    public EntityThrowable(World world, EntityLivingBase thrower)
    {
        this(world, thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e() - 0.1D, thrower.field_70161_v);
        this.thrower = thrower;
    }

    public static void func_189661_a(DataFixer fixer, String name)
    {
    }

    public EntityLivingBase func_85052_h()
    {
        return this.thrower;
    }

    protected float func_70185_h()
    {
        return 0.03F;
    }

    protected abstract void func_70184_a(RayTraceResult result);

    /**
     * Throws along the shooter's look, raised by the offset, adding the shooter's own motion.
     */
    public void func_184538_a(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy)
    {
        float x = -MathHelper.func_76126_a(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F);
        float y = -MathHelper.func_76126_a((pitch + pitchOffset) * 0.017453292F);
        float z = MathHelper.func_76134_b(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F);
        this.func_70186_c(x, y, z, velocity, inaccuracy);
        this.field_70159_w += shooter.field_70159_w;
        this.field_70179_y += shooter.field_70179_y;

        if (!shooter.field_70122_E)
        {
            this.field_70181_x += shooter.field_70181_x;
        }
    }

    /**
     * Sets the motion to the direction at the velocity, spread at random by the inaccuracy.
     */
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy)
    {
        Vec3d direction = new Vec3d(x, y, z).func_72432_b();
        this.field_70159_w = (direction.field_72450_a + this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
        this.field_70181_x = (direction.field_72448_b + this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
        this.field_70179_y = (direction.field_72449_c + this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
    }

    /**
     * Drag here is always 0.99 per tick, while the game slows a throwable in water to 0.8 per tick
     * instead.
     */
    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        Vec3d start = this.func_174791_d();
        Vec3d end = start.func_72441_c(this.field_70159_w, this.field_70181_x, this.field_70179_y);
        RayTraceResult hit = this.field_70170_p.func_72901_a(start, end, false);
        double nearest = hit == null ? Double.MAX_VALUE : start.func_72438_d(hit.field_72307_f);

        for (Entity entity : this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_72314_b(Math.abs(this.field_70159_w) + 1.0D, Math.abs(this.field_70181_x) + 1.0D, Math.abs(this.field_70179_y) + 1.0D)))
        {
            RayTraceResult entityHit = entity.func_70067_L() && (entity != this.thrower || this.ticksInAir >= 5) ? entity.func_174813_aQ().func_72314_b(0.3D, 0.3D, 0.3D).func_72327_a(start, end) : null;

            if (entityHit != null && start.func_72438_d(entityHit.field_72307_f) < nearest)
            {
                nearest = start.func_72438_d(entityHit.field_72307_f);
                hit = new RayTraceResult(entity, entityHit.field_72307_f);
            }
        }

        ++this.ticksInAir;

        if (hit != null)
        {
            this.func_70184_a(hit);
        }

        this.func_70107_b(end.field_72450_a, end.field_72448_b, end.field_72449_c);
        this.field_70159_w *= 0.99D;
        this.field_70181_x = this.field_70181_x * 0.99D - this.func_70185_h();
        this.field_70179_y *= 0.99D;
    }
}
