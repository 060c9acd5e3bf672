// Stand-in for Minecraft 1.12.2's NBTBase: the base of the tags that an item stack's data is kept in.
package net.minecraft.nbt;

public abstract class NBTBase
{
    public abstract NBTBase func_74737_b();
}
