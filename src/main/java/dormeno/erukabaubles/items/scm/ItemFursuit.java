/*
 * Armor piece built on ItemRegistrySCM.FURSUIT_OF_AIR, one instance per equipment slot, with
 * registry and translation names taken from the slot's name. It returns no creative tab, so it is
 * not listed there.
 */
package dormeno.erukabaubles.items.scm;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemFursuit extends ItemArmor
{
	public ItemFursuit(EntityEquipmentSlot equipmentSlotIn)
	{
        // Reads the registry's static material at construction, so that field must be initialized
        // before any ItemFursuit is created.
        super(ItemRegistrySCM.FURSUIT_OF_AIR, 0, equipmentSlotIn);
        this.setRegistryName("air_"+equipmentSlotIn.func_188450_d());
        this.func_77655_b("erukabaubles.air."+equipmentSlotIn.func_188450_d());
	}
	
	@SideOnly(Side.CLIENT)
	public boolean func_77636_d(ItemStack stack) {
		return false;
	}
	
	// 不显示在创造物品栏中
    public CreativeTabs func_77640_w()
    {
        return null;
    }
}
