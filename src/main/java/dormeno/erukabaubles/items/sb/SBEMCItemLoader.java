/*
 * Assigns fixed ProjectE EMC values to nine SlashBlade-related items through a proxy that is
 * fetched once, when the class loads. addEMC does all the registration each time it is called.
 */
package dormeno.erukabaubles.items.sb;

import moze_intel.projecte.api.ProjectEAPI;
import moze_intel.projecte.api.proxy.IEMCProxy;

import net.minecraft.item.ItemStack;

import dormeno.erukabaubles.ErukaBaubles;

public class SBEMCItemLoader {

	private static IEMCProxy emcProxy = ProjectEAPI.getEMCProxy();

    public static void addEMC() {
        ErukaBaubles.LOGGER.info("Attempting to register EMC Values for items!");

        // Values step up by 2048 per item in listing order, from 2048 for PROUDSOUL to 2048 * 9 =
        // 18432 for FOX_TEAR. The shifts give the same steps: 2048 << 1 = 4096, << 2 = 8192 and <<
        // 3 = 16384.
        emcProxy.registerCustomEMC(new ItemStack(ItemRegistrySB.PROUDSOUL), 2048);
        emcProxy.registerCustomEMC(new ItemStack(ItemRegistrySB.SPIRIT), 2048 << 1);
        emcProxy.registerCustomEMC(new ItemStack(ItemRegistrySB.SHIRANUI), 2048 * 3);
        emcProxy.registerCustomEMC(new ItemStack(ItemRegistrySB.HELLFIRE), 2048 << 2);
        emcProxy.registerCustomEMC(new ItemStack(ItemRegistrySB.SAKURA), 2048 * 5);
        emcProxy.registerCustomEMC(new ItemStack(ItemRegistrySB.KITSUNE), 2048 * 6);
        emcProxy.registerCustomEMC(new ItemStack(ItemRegistrySB.RAINBOWFLOWER), 2048 * 7);

        emcProxy.registerCustomEMC(new ItemStack(ItemRegistrySB.POWER_APPLE), 2048 << 3);
        emcProxy.registerCustomEMC(new ItemStack(ItemRegistrySB.FOX_TEAR), 2048 * 9);

	}
}
