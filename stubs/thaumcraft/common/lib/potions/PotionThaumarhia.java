// Stand-in for Thaumcraft 6's PotionThaumarhia: a potion that the effect map holds. What it does each tick is not
// rebuilt.
package thaumcraft.common.lib.potions;

import net.minecraft.potion.Potion;

public class PotionThaumarhia extends Potion
{
    public static Potion instance = new PotionThaumarhia();

    public PotionThaumarhia()
    {
        super(true, 0);
    }
}
