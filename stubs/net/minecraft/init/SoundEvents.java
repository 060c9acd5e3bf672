// Stand-in for Minecraft 1.12.2's SoundEvents: the vanilla sounds the mod plays (sounds are not
// played here).
package net.minecraft.init;

import net.minecraft.util.SoundEvent;

/**
 * Each sound here is a bare SoundEvent with no name, unlike the game's, each of which is tied to
 * its own sound resource.
 */
public class SoundEvents
{
    public static final SoundEvent field_187541_bC = new SoundEvent();
    public static final SoundEvent field_187544_ad = new SoundEvent();
    public static final SoundEvent field_187561_bM = new SoundEvent();
    public static final SoundEvent field_187571_bR = new SoundEvent();
    public static final SoundEvent field_187573_bS = new SoundEvent();
    public static final SoundEvent field_187577_bU = new SoundEvent();
    public static final SoundEvent field_187604_bf = new SoundEvent();
    public static final SoundEvent field_187635_cQ = new SoundEvent();
    public static final SoundEvent field_187638_cR = new SoundEvent();
    public static final SoundEvent field_187646_bt = new SoundEvent();
    public static final SoundEvent field_187649_bu = new SoundEvent();
    public static final SoundEvent field_187658_bx = new SoundEvent();
    public static final SoundEvent field_187662_cZ = new SoundEvent();
    public static final SoundEvent field_187664_bz = new SoundEvent();
    public static final SoundEvent field_187713_n = new SoundEvent();
    public static final SoundEvent field_187716_o = new SoundEvent();
    public static final SoundEvent field_187719_p = new SoundEvent();
    public static final SoundEvent field_187722_q = new SoundEvent();
    public static final SoundEvent field_187724_dU = new SoundEvent();
    public static final SoundEvent field_187725_r = new SoundEvent();
    public static final SoundEvent field_187727_dV = new SoundEvent();
    public static final SoundEvent field_187739_dZ = new SoundEvent();
    public static final SoundEvent field_187766_dk = new SoundEvent();
    public static final SoundEvent field_187800_eb = new SoundEvent();
    public static final SoundEvent field_187806_ee = new SoundEvent();
    public static final SoundEvent field_187886_fs = new SoundEvent();
    public static final SoundEvent field_189109_ed = new SoundEvent();
    public static final SoundEvent field_193805_fG = new SoundEvent();
}
