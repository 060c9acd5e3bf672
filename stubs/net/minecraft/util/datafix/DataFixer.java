// Stand-in for Minecraft 1.12.2's DataFixer. Saved data is not upgraded here, so it carries nothing.
package net.minecraft.util.datafix;

public class DataFixer
{
}
