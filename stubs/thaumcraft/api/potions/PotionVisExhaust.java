// Stand-in for Thaumcraft 6's PotionVisExhaust: a potion that the effect map holds. What it does each tick is not
// rebuilt.
package thaumcraft.api.potions;

import net.minecraft.potion.Potion;

public class PotionVisExhaust extends Potion
{
    public static Potion instance = new PotionVisExhaust();

    public PotionVisExhaust()
    {
        super(true, 0);
    }
}
