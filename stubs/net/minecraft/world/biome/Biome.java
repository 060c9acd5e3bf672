// Stand-in for Minecraft 1.12.2's Biome. Terrain is not generated here, so a biome is only itself.
package net.minecraft.world.biome;

public class Biome
{
}
