// Stand-in for Minecraft 1.12.2's Vec3d: an immutable vector of three doubles.
package net.minecraft.util.math;

public class Vec3d
{
    public final double field_72450_a;
    public final double field_72448_b;
    public final double field_72449_c;

    public Vec3d(double x, double y, double z)
    {
        this.field_72450_a = x;
        this.field_72448_b = y;
        this.field_72449_c = z;
    }

    public Vec3d func_72441_c(double x, double y, double z)
    {
        return new Vec3d(this.field_72450_a + x, this.field_72448_b + y, this.field_72449_c + z);
    }

    public Vec3d func_178788_d(Vec3d other)
    {
        return this.func_72441_c(-other.field_72450_a, -other.field_72448_b, -other.field_72449_c);
    }

    public double func_72433_c()
    {
        return Math.sqrt(this.field_72450_a * this.field_72450_a + this.field_72448_b * this.field_72448_b + this.field_72449_c * this.field_72449_c);
    }

    public Vec3d func_72432_b()
    {
        double length = this.func_72433_c();
        return length < 1.0E-4D ? new Vec3d(0.0D, 0.0D, 0.0D) : new Vec3d(this.field_72450_a / length, this.field_72448_b / length, this.field_72449_c / length);
    }

    public double func_72438_d(Vec3d other)
    {
        return this.func_178788_d(other).func_72433_c();
    }
}
