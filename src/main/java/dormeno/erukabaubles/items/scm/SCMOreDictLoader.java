/*
 * Adds the gold foil and the six chocolate items to Forge ore dictionary names through one shared
 * instance.
 */
package dormeno.erukabaubles.items.scm;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class SCMOreDictLoader
{

	/**
	 * Created eagerly and reachable only through getInstance, since the constructor is private.
	 */
	private static final SCMOreDictLoader instance = new SCMOreDictLoader();

	private SCMOreDictLoader() {}

	/**
	 * Gold foil goes under "foilGold" and all six chocolates share the single name
	 * "foodChocolate".
	 */
	public void registerOre()
	{
		OreDictionary.registerOre("foilGold", new ItemStack(ItemRegistrySCM.GOLD_FOIL));
		OreDictionary.registerOre("foodChocolate", new ItemStack(ItemRegistrySCM.GOLDEN_COIN_CHOCO));
		OreDictionary.registerOre("foodChocolate", new ItemStack(ItemRegistrySCM.GOLDEN_ORB_CHOCO));
		OreDictionary.registerOre("foodChocolate", new ItemStack(ItemRegistrySCM.GOLDEN_PAW_CHOCO));
		OreDictionary.registerOre("foodChocolate", new ItemStack(ItemRegistrySCM.GOLDEN_EGG_CHOCO));
		OreDictionary.registerOre("foodChocolate", new ItemStack(ItemRegistrySCM.GOLDEN_HEART_CHOCO));
		OreDictionary.registerOre("foodChocolate", new ItemStack(ItemRegistrySCM.YUAN_BAO_CHOCO));
	}

	public static SCMOreDictLoader getInstance() { return instance; }

}
