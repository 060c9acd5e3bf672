/*
 * Adds SRP ration items to Forge ore dictionary names so that recipes written against those names
 * accept them. It uses one eagerly created instance, and registerOre must be called after the
 * ItemRegistrySRP items exist.
 */
package dormeno.erukabaubles.items.srp;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class SRPOreDictLoader {
	/**
	 * The instance is built when the class loads, and the private constructor keeps getInstance
	 * the only way to reach it.
	 */
	private static final SRPOreDictLoader instance = new SRPOreDictLoader();

	private SRPOreDictLoader() {
	}

	public static SRPOreDictLoader getInstance() {
		return instance;
	}

	/**
	 * Only rations are registered here, with no aid items; MRE is also left out although the other
	 * loaders include it.
	 */
	public void registerOre() {
		//Rations
		OreDictionary.registerOre("foodChocolate", new ItemStack(ItemRegistrySRP.CHOCOLATE));
		OreDictionary.registerOre("foodCottoncandy", new ItemStack(ItemRegistrySRP.COTTON_CANDY));
		OreDictionary.registerOre("foodEnergybar", new ItemStack(ItemRegistrySRP.ENERGY_BAR));
		OreDictionary.registerOre("foodPeppermint", new ItemStack(ItemRegistrySRP.MINT_CANDY));
		OreDictionary.registerOre("foodCracker", new ItemStack(ItemRegistrySRP.CRACKER));
		OreDictionary.registerOre("foodLollipop", new ItemStack(ItemRegistrySRP.LOLLIPOP));
		OreDictionary.registerOre("foodDrymeat", new ItemStack(ItemRegistrySRP.DRY_MEAT));
		OreDictionary.registerOre("foodLunchmeat", new ItemStack(ItemRegistrySRP.SPAM));
		// Dried fruit is registered under two names, so recipes using either listAllfruit or
		// listAllberry accept it.
		OreDictionary.registerOre("listAllfruit", new ItemStack(ItemRegistrySRP.DRY_FRUIT));
		OreDictionary.registerOre("listAllberry", new ItemStack(ItemRegistrySRP.DRY_FRUIT));
		// The dried vegetable gets only one name, unlike the dried fruit above it.
		OreDictionary.registerOre("foodVeggiestrips", new ItemStack(ItemRegistrySRP.DRY_VEGETABLE));
		OreDictionary.registerOre("foodBucellatum", new ItemStack(ItemRegistrySRP.BUCELLATUM));
	}
}
