// Stand-in for Minecraft 1.12.2's BlockPos: integer block coordinates.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class BlockPos
{
    private final int x;
    private final int y;
    private final int z;

    public BlockPos(int x, int y, int z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos(double x, double y, double z)
    {
        this(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
    }

    public BlockPos(Entity entity)
    {
        this(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
    }

    public int func_177958_n()
    {
        return this.x;
    }

    public int func_177956_o()
    {
        return this.y;
    }

    public int func_177952_p()
    {
        return this.z;
    }

    public BlockPos func_177984_a()
    {
        return this.func_177972_a(EnumFacing.UP);
    }

    public BlockPos func_177977_b()
    {
        return this.func_177972_a(EnumFacing.DOWN);
    }

    public BlockPos func_177972_a(EnumFacing facing)
    {
        return new BlockPos(this.x + facing.func_82601_c(), this.y + facing.func_96559_d(), this.z + facing.func_82599_e());
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof BlockPos && ((BlockPos)other).x == this.x && ((BlockPos)other).y == this.y && ((BlockPos)other).z == this.z;
    }

    @Override
    public int hashCode()
    {
        return (this.y + this.z * 31) * 31 + this.x;
    }
}
