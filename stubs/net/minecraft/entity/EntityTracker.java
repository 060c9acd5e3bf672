// Stand-in for Minecraft 1.12.2's EntityTracker: sends entity packets to watching clients. There are no
// clients here.
package net.minecraft.entity;

import net.minecraft.network.Packet;

public class EntityTracker
{
    public void func_151248_b(Entity entity, Packet packet)
    {
    }
}
