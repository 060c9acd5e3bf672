// Stand-in for Minecraft 1.12.2's PotionTypes: the long regeneration potion the medical bag holds.
package net.minecraft.init;

import net.minecraft.potion.PotionType;

public class PotionTypes
{
    public static final PotionType field_185221_D = new PotionType("long_regeneration");
}
