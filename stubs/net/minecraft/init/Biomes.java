// Stand-in for Minecraft 1.12.2's Biomes: the biomes the mod's ores are placed in.
package net.minecraft.init;

import net.minecraft.world.biome.Biome;

/**
 * Each biome here is a plain new Biome(), lacking the game's own settings.
 */
public class Biomes
{
    public static final Biome field_76771_b = new Biome();
    public static final Biome field_76772_c = new Biome();
    public static final Biome field_76769_d = new Biome();
    public static final Biome field_76780_h = new Biome();
    public static final Biome field_76787_r = new Biome();
    public static final Biome field_76786_s = new Biome();
    public static final Biome field_76782_w = new Biome();
    public static final Biome field_76792_x = new Biome();
    public static final Biome field_150575_M = new Biome();
    public static final Biome field_150576_N = new Biome();
    public static final Biome field_150599_m = new Biome();
    public static final Biome field_185441_Q = new Biome();
}
