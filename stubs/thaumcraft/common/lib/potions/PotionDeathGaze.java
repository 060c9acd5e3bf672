// Stand-in for Thaumcraft 6's PotionDeathGaze: a potion that the effect map holds. What it does each tick is not
// rebuilt.
package thaumcraft.common.lib.potions;

import net.minecraft.potion.Potion;

public class PotionDeathGaze extends Potion
{
    public static Potion instance = new PotionDeathGaze();

    public PotionDeathGaze()
    {
        super(true, 0);
    }
}
