/*
 * Registers four ore dictionary entries through a single instance that is created eagerly and
 * reached by getInstance. Two items share the name gemJade, so both count as that entry.
 */
package dormeno.erukabaubles.items.sb;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class SBOreDictLoader {
	private static final SBOreDictLoader instance = new SBOreDictLoader();

	private SBOreDictLoader() {}

	public void registerOre() {
		OreDictionary.registerOre("gemFluorite", new ItemStack(ItemRegistrySB.FOX_TEAR));
		OreDictionary.registerOre("gemJade", new ItemStack(ItemRegistrySB.KITSUNE));
		OreDictionary.registerOre("fullSakura", new ItemStack(ItemRegistrySB.SAKURA));
		OreDictionary.registerOre("gemJade", new ItemStack(ItemRegistrySB.MAGATAMA));
	}

	public static SBOreDictLoader getInstance() {
		return instance;
	}
}
