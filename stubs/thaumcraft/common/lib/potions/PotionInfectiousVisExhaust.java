// Stand-in for Thaumcraft 6's PotionInfectiousVisExhaust: a potion that the effect map holds. What it does each tick is not
// rebuilt.
package thaumcraft.common.lib.potions;

import net.minecraft.potion.Potion;

public class PotionInfectiousVisExhaust extends Potion
{
    public static Potion instance = new PotionInfectiousVisExhaust();

    public PotionInfectiousVisExhaust()
    {
        super(true, 0);
    }
}
