// Stand-in for Thaumcraft 6's PotionSunScorned: a potion that the effect map holds. What it does each tick is not
// rebuilt.
package thaumcraft.common.lib.potions;

import net.minecraft.potion.Potion;

public class PotionSunScorned extends Potion
{
    public static Potion instance = new PotionSunScorned();

    public PotionSunScorned()
    {
        super(true, 0);
    }
}
