// Stand-in for Thaumcraft 6's IVisDiscountGear: gear that lowers the vis its wearer spends.
package thaumcraft.api.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public interface IVisDiscountGear
{
    int getVisDiscount(ItemStack stack, EntityPlayer player);
}
