// Stand-in for Baubles' IBauble: an item worn in a bauble slot, with its hooks.
package baubles.api;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public interface IBauble
{
    BaubleType getBaubleType(ItemStack itemstack);

    default void onWornTick(ItemStack itemstack, EntityLivingBase player)
    {
    }

    default void onEquipped(ItemStack itemstack, EntityLivingBase player)
    {
    }

    default void onUnequipped(ItemStack itemstack, EntityLivingBase player)
    {
    }

    default boolean canEquip(ItemStack itemstack, EntityLivingBase player)
    {
        return true;
    }
}
