// Stand-in for Minecraft 1.12.2's EnumDyeColor: the dye colours the mod names.
package net.minecraft.item;

public enum EnumDyeColor
{
    WHITE,
    ORANGE,
    YELLOW,
    CYAN,
    PURPLE,
    BLUE,
    GREEN,
    RED,
    BLACK;
}
