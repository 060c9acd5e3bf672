// Stand-in for Thaumcraft 6's SoundsTC: the sounds the mod plays (sounds are not played here).
package thaumcraft.common.lib;

import net.minecraft.util.SoundEvent;

public class SoundsTC
{
    public static SoundEvent zap = new SoundEvent();
    public static SoundEvent wind = new SoundEvent();
    public static SoundEvent wandfail = new SoundEvent();
}
