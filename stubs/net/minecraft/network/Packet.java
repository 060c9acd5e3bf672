// Stand-in for Minecraft 1.12.2's Packet: a message between server and client. None is sent here.
package net.minecraft.network;

public interface Packet
{
}
