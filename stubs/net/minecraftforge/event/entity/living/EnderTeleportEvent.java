// Stand-in for Forge 1.12.2's EnderTeleportEvent: posted before an entity teleports to its target;
// cancelling it stops the teleport.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class EnderTeleportEvent extends LivingEvent
{
    private final double targetX;
    private final double targetY;
    private final double targetZ;

    public EnderTeleportEvent(EntityLivingBase entity, double targetX, double targetY, double targetZ, float attackDamage)
    {
        super(entity);
        this.targetX = targetX;
        this.targetY = targetY;
        this.targetZ = targetZ;
    }

    public double getTargetX()
    {
        return this.targetX;
    }

    public double getTargetY()
    {
        return this.targetY;
    }

    public double getTargetZ()
    {
        return this.targetZ;
    }
}
