// Stand-in for Minecraft 1.12.2's SoundCategory: the categories the mod plays sounds in.
package net.minecraft.util;

public enum SoundCategory
{
    BLOCKS,
    NEUTRAL,
    PLAYERS;
}
