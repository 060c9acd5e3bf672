// Stand-in for Scape and Run: Parasites' SRPPotions: its potions, which the effect map holds. What
// they do each tick is not rebuilt.
package com.dhanantry.scapeandrunparasites.init;

import net.minecraft.potion.Potion;

public class SRPPotions
{
    public static final Potion BLEED_E = new Potion(true, 0);
    public static final Potion FEAR_E = new Potion(true, 0);
    public static final Potion RES_E = new Potion(true, 0);
    public static final Potion COTH_E = new Potion(true, 0);
    public static final Potion EPEL_E = new Potion(false, 0);
}
