// Stand-in for Minecraft 1.12.2's IChunkGenerator. Terrain is not generated here.
package net.minecraft.world.gen;

public interface IChunkGenerator
{
}
