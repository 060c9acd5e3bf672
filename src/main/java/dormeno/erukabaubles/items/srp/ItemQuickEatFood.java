/*
 * Defines an ItemFood with the constructor's amount, a fixed 0.5F second value and func_77848_i
 * called during setup. func_77626_a returns this class's own field_77855_a, which is set to 16.
 */
package dormeno.erukabaubles.items.srp;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;

public class ItemQuickEatFood extends ItemFood {

	/**
	 * This final field is declared in this class, and it is the value func_77626_a reads.
	 */
	public final int field_77855_a;

	public ItemQuickEatFood(int amount, String unlocalizedName) {
		super(amount, 0.5F, false);
		this.field_77855_a = 16;
		this.setRegistryName(unlocalizedName);
		this.func_77655_b("erukabaubles." + unlocalizedName);
		this.func_77848_i();
		this.func_77637_a(CreativeTabs.field_78039_h);
	}

	@Override
	public int func_77626_a(ItemStack stack) {
		return this.field_77855_a;
	}
}
