// Stand-in for Thaumcraft 6's PotionFluxTaint: a potion that the effect map holds. What it does each tick is not
// rebuilt.
package thaumcraft.api.potions;

import net.minecraft.potion.Potion;

public class PotionFluxTaint extends Potion
{
    public static Potion instance = new PotionFluxTaint();

    public PotionFluxTaint()
    {
        super(true, 0);
    }
}
