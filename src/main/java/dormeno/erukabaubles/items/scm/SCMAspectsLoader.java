/*
 * Attaches Thaumcraft aspect lists to the chocolate items, the gold foil and the ring when
 * Thaumcraft fires its aspect registry event. The handler is found through the event bus
 * subscription. It does nothing unless a mod with id "choco" is also loaded.
 */
package dormeno.erukabaubles.items.scm;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Optional;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import dormeno.erukabaubles.ErukaBaubles;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aspects.AspectList;
import thaumcraft.api.aspects.AspectRegistryEvent;

@Mod.EventBusSubscriber
public class SCMAspectsLoader
{
	/**
	 * Optional.Method removes this method when no mod with id "thaumcraft" is present, so its
	 * Thaumcraft types are never needed without it.
	 */
	@SubscribeEvent
	@Optional.Method(modid = "thaumcraft")
	public static void registerAspects(AspectRegistryEvent event)
	{
		// With "choco" absent, the event passes and no item gets any tag from this class.
		if(Loader.isModLoaded("choco"))
		{
			ErukaBaubles.LOGGER.info("Attempting to register Thaumcraft Aspects for items!");
			// The chocolates below share METAL 5, AURA 1 and mostly DESIRE 6 and LIFE 5, and
			// ENERGY, SENSES and PLANT rise together by tier: 1 for the coin up to 6 for the yuan
			// bao.
			event.register.registerObjectTag(new ItemStack(ItemRegistrySCM.GOLD_FOIL), new AspectList().add(Aspect.METAL, 5).add(Aspect.DESIRE, 5));
			event.register.registerObjectTag(new ItemStack(ItemRegistrySCM.GOLDEN_COIN_CHOCO), new AspectList().add(Aspect.METAL, 5).add(Aspect.DESIRE, 6).add(Aspect.ENERGY, 1).add(Aspect.SENSES, 1).add(Aspect.PLANT, 1).add(Aspect.AURA, 1).add(Aspect.LIFE, 5));
			event.register.registerObjectTag(new ItemStack(ItemRegistrySCM.GOLDEN_ORB_CHOCO), new AspectList().add(Aspect.METAL, 5).add(Aspect.DESIRE, 6).add(Aspect.ENERGY, 2).add(Aspect.SENSES, 2).add(Aspect.PLANT, 2).add(Aspect.AURA, 1).add(Aspect.LIFE, 5));
			// The paw is the only one with BEAST 1.
			event.register.registerObjectTag(new ItemStack(ItemRegistrySCM.GOLDEN_PAW_CHOCO), new AspectList().add(Aspect.METAL, 5).add(Aspect.DESIRE, 6).add(Aspect.ENERGY, 3).add(Aspect.SENSES, 3).add(Aspect.PLANT, 3).add(Aspect.BEAST, 1).add(Aspect.AURA, 1).add(Aspect.LIFE, 5));
			event.register.registerObjectTag(new ItemStack(ItemRegistrySCM.GOLDEN_EGG_CHOCO), new AspectList().add(Aspect.METAL, 5).add(Aspect.DESIRE, 6).add(Aspect.ENERGY, 4).add(Aspect.SENSES, 4).add(Aspect.PLANT, 4).add(Aspect.AURA, 1).add(Aspect.LIFE, 5));
			event.register.registerObjectTag(new ItemStack(ItemRegistrySCM.GOLDEN_HEART_CHOCO), new AspectList().add(Aspect.METAL, 5).add(Aspect.DESIRE, 6).add(Aspect.ENERGY, 5).add(Aspect.SENSES, 5).add(Aspect.PLANT, 5).add(Aspect.AURA, 1).add(Aspect.LIFE, 6));
			// The yuan bao breaks the pattern with DESIRE 10.
			event.register.registerObjectTag(new ItemStack(ItemRegistrySCM.YUAN_BAO_CHOCO), new AspectList().add(Aspect.METAL, 5).add(Aspect.DESIRE, 10).add(Aspect.ENERGY, 6).add(Aspect.SENSES, 6).add(Aspect.PLANT, 6).add(Aspect.AURA, 1).add(Aspect.LIFE, 5));
			// The ring's values are far above the chocolates, for example METAL and DESIRE at 720
			// each.
			event.register.registerObjectTag(new ItemStack(ItemRegistrySCM.RING_OF_AIR), new AspectList().add(Aspect.METAL, 720).add(Aspect.DESIRE, 720).add(Aspect.FLIGHT, 60).add(Aspect.AIR, 60));
		}
	}
}
