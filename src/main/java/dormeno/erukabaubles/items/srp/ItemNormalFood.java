/*
 * Defines a plain ItemFood whose amount comes from the constructor, with the second value fixed at
 * 0.6F and the boolean at false. The item is named with an "erukabaubles." prefix.
 */
package dormeno.erukabaubles.items.srp;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemFood;

public class ItemNormalFood extends ItemFood {

	public ItemNormalFood(int amount, String unlocalizedName) {
		super(amount, 0.6F, false);
		this.setRegistryName(unlocalizedName);
		this.func_77655_b("erukabaubles." + unlocalizedName);
		this.func_77637_a(CreativeTabs.field_78039_h);
	}
}
