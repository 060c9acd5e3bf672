// Stand-in for Forge 1.12.2's PlayerWakeUpEvent: posted as a player wakes up.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;

public class PlayerWakeUpEvent extends PlayerEvent
{
    private final boolean wakeImmediately;

    public PlayerWakeUpEvent(EntityPlayer player, boolean wakeImmediately, boolean updateWorld, boolean setSpawn)
    {
        super(player);
        this.wakeImmediately = wakeImmediately;
    }

    public boolean wakeImmediately()
    {
        return this.wakeImmediately;
    }
}
