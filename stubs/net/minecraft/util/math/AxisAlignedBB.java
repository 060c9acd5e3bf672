// Stand-in for Minecraft 1.12.2's AxisAlignedBB: an immutable box, with growing, offsetting and the
// intersection tests that entity searches and ray traces use.
package net.minecraft.util.math;

public class AxisAlignedBB
{
    public final double field_72340_a;
    public final double field_72338_b;
    public final double field_72339_c;
    public final double field_72336_d;
    public final double field_72337_e;
    public final double field_72334_f;

    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2)
    {
        this.field_72340_a = Math.min(x1, x2);
        this.field_72338_b = Math.min(y1, y2);
        this.field_72339_c = Math.min(z1, z2);
        this.field_72336_d = Math.max(x1, x2);
        this.field_72337_e = Math.max(y1, y2);
        this.field_72334_f = Math.max(z1, z2);
    }

    public AxisAlignedBB(BlockPos pos)
    {
        this(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1, pos.func_177956_o() + 1, pos.func_177952_p() + 1);
    }

    public AxisAlignedBB func_72314_b(double x, double y, double z)
    {
        return new AxisAlignedBB(this.field_72340_a - x, this.field_72338_b - y, this.field_72339_c - z, this.field_72336_d + x, this.field_72337_e + y, this.field_72334_f + z);
    }

    public AxisAlignedBB func_72317_d(double x, double y, double z)
    {
        return new AxisAlignedBB(this.field_72340_a + x, this.field_72338_b + y, this.field_72339_c + z, this.field_72336_d + x, this.field_72337_e + y, this.field_72334_f + z);
    }

    public boolean func_72326_a(AxisAlignedBB other)
    {
        return this.field_72340_a < other.field_72336_d && this.field_72336_d > other.field_72340_a && this.field_72338_b < other.field_72337_e && this.field_72337_e > other.field_72338_b && this.field_72339_c < other.field_72334_f && this.field_72334_f > other.field_72339_c;
    }

    public boolean func_72318_a(Vec3d vec)
    {
        return vec.field_72450_a > this.field_72340_a && vec.field_72450_a < this.field_72336_d && vec.field_72448_b > this.field_72338_b && vec.field_72448_b < this.field_72337_e && vec.field_72449_c > this.field_72339_c && vec.field_72449_c < this.field_72334_f;
    }

    /**
     * Where the segment from start to end first enters this box, or null when it misses it.
     */
    public RayTraceResult func_72327_a(Vec3d start, Vec3d end)
    {
        double enter = 0.0D;
        double leave = 1.0D;
        double[] from = {start.field_72450_a, start.field_72448_b, start.field_72449_c};
        double[] delta = {end.field_72450_a - start.field_72450_a, end.field_72448_b - start.field_72448_b, end.field_72449_c - start.field_72449_c};
        double[] min = {this.field_72340_a, this.field_72338_b, this.field_72339_c};
        double[] max = {this.field_72336_d, this.field_72337_e, this.field_72334_f};

        for (int axis = 0; axis < 3; ++axis)
        {
            if (Math.abs(delta[axis]) < 1.0E-7D)
            {
                if (from[axis] < min[axis] || from[axis] > max[axis])
                {
                    return null;
                }
            }
            else
            {
                double t1 = (min[axis] - from[axis]) / delta[axis];
                double t2 = (max[axis] - from[axis]) / delta[axis];
                enter = Math.max(enter, Math.min(t1, t2));
                leave = Math.min(leave, Math.max(t1, t2));
            }
        }

        // The side passed on is null, where Minecraft reports the face that was hit; a segment
        // starting inside the box yields its start here, while Minecraft's yields the point where
        // it leaves.
        return enter > leave ? null : new RayTraceResult(new Vec3d(from[0] + delta[0] * enter, from[1] + delta[1] * enter, from[2] + delta[2] * enter), null, new BlockPos(from[0] + delta[0] * enter, from[1] + delta[1] * enter, from[2] + delta[2] * enter));
    }
}
