// Stand-in for Minecraft 1.12.2's IChunkProvider. Chunks are not kept here.
package net.minecraft.world.chunk;

public interface IChunkProvider
{
}
