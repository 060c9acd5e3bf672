/*
 * An armour piece for one slot, built on ItemRegistryGG.SKINSUIT_OF_GIGA_KNIGHT; its registry name
 * and key both come from the slot's func_188450_d string. func_77640_w returns null and
 * func_77636_d returns false for every stack.
 */
package dormeno.erukabaubles.items.gg;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemSkinsuit extends ItemArmor {

    public ItemSkinsuit(EntityEquipmentSlot equipmentSlotIn) {
        // The 0 is the render index; ItemRegistryGG must build the material before any instance of
        // this class.
        super(ItemRegistryGG.SKINSUIT_OF_GIGA_KNIGHT, 0, equipmentSlotIn);
        this.setRegistryName("giga_" + equipmentSlotIn.func_188450_d());
        this.func_77655_b("erukabaubles.giga." + equipmentSlotIn.func_188450_d());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public boolean func_77636_d(ItemStack stack) {
        return false;
    }

    @Override
    public CreativeTabs func_77640_w() {
        return null;
    }
}
