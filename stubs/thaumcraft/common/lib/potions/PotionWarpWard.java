// Stand-in for Thaumcraft 6's PotionWarpWard: a potion that the effect map holds. What it does each tick is not
// rebuilt.
package thaumcraft.common.lib.potions;

import net.minecraft.potion.Potion;

public class PotionWarpWard extends Potion
{
    public static Potion instance = new PotionWarpWard();

    public PotionWarpWard()
    {
        super(false, 0);
    }
}
