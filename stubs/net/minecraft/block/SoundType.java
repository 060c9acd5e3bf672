// Stand-in for Minecraft 1.12.2's SoundType. Sounds are not played here, so it carries nothing.
package net.minecraft.block;

public class SoundType
{
    public static final SoundType field_185852_e = new SoundType();
}
