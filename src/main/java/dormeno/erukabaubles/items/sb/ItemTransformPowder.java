package dormeno.erukabaubles.items.sb;

import net.minecraft.item.Item;

import dormeno.erukabaubles.creativetab.TabErukaBaubles;

/**
 * A plain item with no behaviour of its own.
 */
public class ItemTransformPowder extends Item {

	public ItemTransformPowder(String name) {
		setRegistryName(name);
		func_77655_b("erukabaubles." + name);
		func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
	}
}
