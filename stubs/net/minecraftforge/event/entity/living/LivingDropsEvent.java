// Stand-in for Forge 1.12.2's LivingDropsEvent: posted with a dead entity's drops, before they are
// spawned.
package net.minecraftforge.event.entity.living;

import java.util.ArrayList;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class LivingDropsEvent extends LivingEvent
{
    private final DamageSource source;
    private final ArrayList<EntityItem> drops;
    private final boolean recentlyHit;

    /**
     * The looting level is dropped, whereas Forge's event keeps it and returns it from
     * getLootingLevel.
     */
    public LivingDropsEvent(EntityLivingBase entity, DamageSource source, ArrayList<EntityItem> drops, int lootingLevel, boolean recentlyHit)
    {
        super(entity);
        this.source = source;
        this.drops = drops;
        this.recentlyHit = recentlyHit;
    }

    public DamageSource getSource()
    {
        return this.source;
    }

    public ArrayList<EntityItem> getDrops()
    {
        return this.drops;
    }

    public boolean isRecentlyHit()
    {
        return this.recentlyHit;
    }
}
