/*
 * Gives fixed ProjectE EMC values to the mod's gems, heartstone and experience gem through
 * ProjectE's EMC proxy. ErukaBaubles calls addEMC during init only when ProjectE is loaded.
 */
package dormeno.erukabaubles;

import moze_intel.projecte.api.ProjectEAPI;
import moze_intel.projecte.api.proxy.IEMCProxy;

import net.minecraft.item.ItemStack;

import org.apache.logging.log4j.Logger;

public class ErukaEmcItemLoader
{
	/**
	 * The proxy is fetched once, when this class is initialized on the first addEMC call, so
	 * ProjectE's API is only reached when ProjectE is present.
	 */
	private static IEMCProxy emcProxy = ProjectEAPI.getEMCProxy();

	/**
	 * ProjectE integration to register EMC values to items
	 */
	public static void addEMC()
	{
		Logger log = ErukaBaubles.LOGGER;
		log.info("Thanks Mira Tesk for helping with the EMC Values code");
		log.info("Attempting to register EMC Values for items!");
        
        /**
         *  Crystals
         */
        emcProxy.registerCustomEMC(new ItemStack(ItemRegistry.AMBER), 1024);
        // registerCustomEMC sets a fixed value for each stack. Emerald at 16384 is worth twice
        // diamond at 8192, and ruby and sapphire share 2048.
        emcProxy.registerCustomEMC(new ItemStack(ItemRegistry.AMETHYST), 3072);
        emcProxy.registerCustomEMC(new ItemStack(ItemRegistry.AQUAMARINE), 4096);
        emcProxy.registerCustomEMC(new ItemStack(ItemRegistry.DIAMOND), 8192);
        emcProxy.registerCustomEMC(new ItemStack(ItemRegistry.EMERALD), 16384);
        emcProxy.registerCustomEMC(new ItemStack(ItemRegistry.PERIDOT), 1024);
        emcProxy.registerCustomEMC(new ItemStack(ItemRegistry.RUBY), 2048);
        emcProxy.registerCustomEMC(new ItemStack(ItemRegistry.SAPPHIRE), 2048);
        emcProxy.registerCustomEMC(new ItemStack(ItemRegistry.TOPAZ), 3072);
        
        /**
         * Other Erukabaubles items
         */
        emcProxy.registerCustomEMC(new ItemStack(ItemRegistry.GEM_EXP), 9216);
        // HEARTSTONE matches amethyst and topaz at 3072, while GEM_EXP is set higher at 9216.
        emcProxy.registerCustomEMC(new ItemStack(ItemRegistry.HEARTSTONE), 3072);
	}
}
