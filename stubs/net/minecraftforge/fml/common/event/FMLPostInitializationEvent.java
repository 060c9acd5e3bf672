// Stand-in for Forge 1.12.2's FMLPostInitializationEvent, handed to the mod's @Mod.EventHandler methods.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent
{
}
