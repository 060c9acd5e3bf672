// Stand-in for Minecraft 1.12.2's SPacketAnimation: tells clients to play an entity's animation.
package net.minecraft.network.play.server;

import net.minecraft.entity.Entity;
import net.minecraft.network.Packet;

public class SPacketAnimation implements Packet
{
    public SPacketAnimation(Entity entity, int type)
    {
    }
}
