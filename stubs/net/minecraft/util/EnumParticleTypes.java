// Stand-in for Minecraft 1.12.2's EnumParticleTypes: the particles the mod spawns (none are drawn here).
package net.minecraft.util;

public enum EnumParticleTypes
{
    CRIT_MAGIC,
    SMOKE_NORMAL,
    WATER_BUBBLE,
    WATER_SPLASH,
    PORTAL,
    FLAME,
    LAVA,
    REDSTONE,
    ITEM_CRACK,
    HEART,
    VILLAGER_HAPPY;
}
