// Stand-in for Thaumcraft 6's EntityGolemOrb: a thrown orb aimed at its target. On impact it is gone;
// the damage it deals in Thaumcraft is not rebuilt.
package thaumcraft.common.entities.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntityGolemOrb extends EntityThrowable
{
    public EntityLivingBase target;

    public EntityGolemOrb(World world, EntityLivingBase thrower, EntityLivingBase target, boolean red)
    {
        super(world, thrower);
        this.target = target;
    }

    @Override
    protected void func_70184_a(RayTraceResult result)
    {
        this.func_70106_y();
    }
}
