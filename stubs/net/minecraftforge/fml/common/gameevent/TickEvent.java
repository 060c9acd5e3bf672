// Stand-in for Forge 1.12.2's TickEvent: PlayerTickEvent is posted as each player ticks, at the end of
// its tick.
package net.minecraftforge.fml.common.gameevent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

public class TickEvent extends Event
{
    public static enum Phase
    {
        END;
    }

    public static class PlayerTickEvent extends TickEvent
    {
        public final EntityPlayer player;

        public PlayerTickEvent(TickEvent.Phase phase, EntityPlayer player)
        {
            this.player = player;
        }
    }
}
