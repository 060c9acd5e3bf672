// Stand-in for Minecraft 1.12.2's SoundEvent. Sounds are not played here, so it carries nothing.
package net.minecraft.util;

public class SoundEvent
{
}
