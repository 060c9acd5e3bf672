// Stand-in for Thaumcraft 6's PotionBlurredVision: a potion that the effect map holds. What it does each tick is not
// rebuilt.
package thaumcraft.common.lib.potions;

import net.minecraft.potion.Potion;

public class PotionBlurredVision extends Potion
{
    public static Potion instance = new PotionBlurredVision();

    public PotionBlurredVision()
    {
        super(true, 0);
    }
}
