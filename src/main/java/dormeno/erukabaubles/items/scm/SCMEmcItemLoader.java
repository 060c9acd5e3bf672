/*
 * Registers fixed ProjectE EMC values for the chocolate items, the gold foil and the ring through
 * the ProjectE API proxy.
 */
package dormeno.erukabaubles.items.scm;

import moze_intel.projecte.api.ProjectEAPI;
import moze_intel.projecte.api.proxy.IEMCProxy;

import net.minecraft.item.ItemStack;

import dormeno.erukabaubles.ErukaBaubles;

public class SCMEmcItemLoader
{
	/**
	 * Set when the class is initialized, so calling addEMC is the first point that needs
	 * ProjectE's API.
	 */
	private static IEMCProxy emcProxy = ProjectEAPI.getEMCProxy();
	
	public static void addEMC()
	{
		ErukaBaubles.LOGGER.info("Attempting to register EMC Values for items!");
		// The chocolate values rise by 160 per tier: 64*18+32 is 1184, 64*21 is 1344, 64*23+32 is
		// 1504, and so on up to 1984.
		emcProxy.registerCustomEMC(new ItemStack(ItemRegistrySCM.GOLD_FOIL), 64*16);
		emcProxy.registerCustomEMC(new ItemStack(ItemRegistrySCM.GOLDEN_COIN_CHOCO), 64*18+32);
		emcProxy.registerCustomEMC(new ItemStack(ItemRegistrySCM.GOLDEN_ORB_CHOCO), 64*21);
		emcProxy.registerCustomEMC(new ItemStack(ItemRegistrySCM.GOLDEN_PAW_CHOCO), 64*23+32);
		emcProxy.registerCustomEMC(new ItemStack(ItemRegistrySCM.GOLDEN_EGG_CHOCO), 64*26);
		emcProxy.registerCustomEMC(new ItemStack(ItemRegistrySCM.GOLDEN_HEART_CHOCO), 64*28+32);
		emcProxy.registerCustomEMC(new ItemStack(ItemRegistrySCM.YUAN_BAO_CHOCO), 64*31);
		emcProxy.registerCustomEMC(new ItemStack(ItemRegistrySCM.RING_OF_AIR), 264192);
	}
}
