/*
 * Gives fixed ProjectE EMC values to the SRP ration and aid items by passing each new ItemStack
 * and its number to ProjectE's EMC proxy. Nothing here checks whether ProjectE is present, so the
 * caller decides whether and when addEMC runs.
 */
package dormeno.erukabaubles.items.srp;

import moze_intel.projecte.api.ProjectEAPI;
import moze_intel.projecte.api.proxy.IEMCProxy;

import net.minecraft.item.ItemStack;

import dormeno.erukabaubles.ErukaBaubles;

public class SRPEmcItemLoader {
	/**
	 * The proxy is looked up once, when this class is first initialised, and is then shared by
	 * every call to addEMC.
	 */
	private static IEMCProxy emcProxy = ProjectEAPI.getEMCProxy();

	public static void addEMC() {
		ErukaBaubles.LOGGER.info("Attempting to register EMC Values for items!");
		
		//Rations
		emcProxy.registerCustomEMC(new ItemStack(ItemRegistrySRP.CHOCOLATE), 80);
		// Values are whole EMC units per single item; cotton candy at 28 sits just under crackers
		// at 24 plus one mint candy's gap of 4 above that.
		emcProxy.registerCustomEMC(new ItemStack(ItemRegistrySRP.COTTON_CANDY), 28);
		emcProxy.registerCustomEMC(new ItemStack(ItemRegistrySRP.ENERGY_BAR), 72);
		emcProxy.registerCustomEMC(new ItemStack(ItemRegistrySRP.MINT_CANDY), 30);
		emcProxy.registerCustomEMC(new ItemStack(ItemRegistrySRP.CRACKER), 24);
		emcProxy.registerCustomEMC(new ItemStack(ItemRegistrySRP.LOLLIPOP), 32);
		emcProxy.registerCustomEMC(new ItemStack(ItemRegistrySRP.DRY_MEAT), 64);
		emcProxy.registerCustomEMC(new ItemStack(ItemRegistrySRP.SPAM), 62);
		emcProxy.registerCustomEMC(new ItemStack(ItemRegistrySRP.DRY_FRUIT), 36);
		emcProxy.registerCustomEMC(new ItemStack(ItemRegistrySRP.DRY_VEGETABLE), 36);
		emcProxy.registerCustomEMC(new ItemStack(ItemRegistrySRP.BUCELLATUM), 288);
		// MRE and MED below share the same value of 1388, the largest here, matching their shared
		// aspect list in the Thaumcraft loader.
		emcProxy.registerCustomEMC(new ItemStack(ItemRegistrySRP.MRE), 1388);
		
		//Aid
		emcProxy.registerCustomEMC(new ItemStack(ItemRegistrySRP.MED), 1388);
		// The steel ball, power pill and pain pill all register 42.
		emcProxy.registerCustomEMC(new ItemStack(ItemRegistrySRP.BALL_OF_STEEL), 42);
		emcProxy.registerCustomEMC(new ItemStack(ItemRegistrySRP.POWER_PILL), 42);
		emcProxy.registerCustomEMC(new ItemStack(ItemRegistrySRP.PAIN_PILL), 42);
		emcProxy.registerCustomEMC(new ItemStack(ItemRegistrySRP.PLASTER), 34);
		emcProxy.registerCustomEMC(new ItemStack(ItemRegistrySRP.ADRENALIN), 38);
	}

}
