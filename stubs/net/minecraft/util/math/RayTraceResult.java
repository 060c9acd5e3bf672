// Stand-in for Minecraft 1.12.2's RayTraceResult: what a ray hit, a block or an entity.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class RayTraceResult
{
    public RayTraceResult.Type field_72313_a;
    public Vec3d field_72307_f;
    public Entity field_72308_g;
    private final BlockPos blockPos;

    /**
     * Ignores side, which Minecraft stores on the result.
     */
    public RayTraceResult(Vec3d hitVec, EnumFacing side, BlockPos pos)
    {
        this.field_72313_a = RayTraceResult.Type.BLOCK;
        this.field_72307_f = hitVec;
        this.blockPos = pos;
    }

    public RayTraceResult(Entity entity, Vec3d hitVec)
    {
        this.field_72313_a = RayTraceResult.Type.ENTITY;
        this.field_72308_g = entity;
        this.field_72307_f = hitVec;
        // Minecraft leaves this null for entity hits.
        this.blockPos = new BlockPos(hitVec.field_72450_a, hitVec.field_72448_b, hitVec.field_72449_c);
    }

    public BlockPos func_178782_a()
    {
        return this.blockPos;
    }

    public static enum Type
    {
        MISS,
        BLOCK,
        ENTITY;
    }
}
