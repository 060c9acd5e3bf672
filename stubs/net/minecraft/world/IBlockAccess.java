// Stand-in for Minecraft 1.12.2's IBlockAccess: the type of read access to blocks by position.
package net.minecraft.world;

public interface IBlockAccess
{
}
