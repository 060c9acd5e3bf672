// Stand-in for Thaumcraft 6's PotionUnnaturalHunger: a potion that the effect map holds. What it does each tick is not
// rebuilt.
package thaumcraft.common.lib.potions;

import net.minecraft.potion.Potion;

public class PotionUnnaturalHunger extends Potion
{
    public static Potion instance = new PotionUnnaturalHunger();

    public PotionUnnaturalHunger()
    {
        super(true, 0);
    }
}
