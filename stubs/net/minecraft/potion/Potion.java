// Stand-in for Minecraft 1.12.2's Potion: a kind of effect. What an effect does each tick is not rebuilt.
package net.minecraft.potion;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class Potion extends IForgeRegistryEntry.Impl<Potion>
{
    public Potion(boolean isBadEffect, int liquidColor)
    {
    }
}
