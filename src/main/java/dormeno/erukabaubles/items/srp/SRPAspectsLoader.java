/*
 * Attaches Thaumcraft aspect lists to this mod's SRP food, aid and special items when Thaumcraft
 * fires its aspect registry event. Forge's event bus finds the static handler through the class
 * annotation, and the Optional.Method annotation removes that handler when Thaumcraft is not
 * loaded. The handler also does nothing unless the srparasites mod is loaded. Each registration
 * builds a fresh ItemStack from an ItemRegistrySRP field and a chained AspectList, so those items
 * must already exist when the event fires.
 */
package dormeno.erukabaubles.items.srp;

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
public class SRPAspectsLoader {

	/**
	 * Runs once per aspect registry event and needs no instance, which is why it is static for the
	 * EventBusSubscriber class.
	 */
	@SubscribeEvent
	@Optional.Method(modid = "thaumcraft")
	public static void registerAspects(AspectRegistryEvent event) {
		// This is the only guard for the whole block, so the log line and all twenty-one
		// registrations happen together or not at all.
		if (Loader.isModLoaded("srparasites")) {
			ErukaBaubles.LOGGER.info("Attempting to register Thaumcraft Aspects for items!");

			// Each add call returns the same AspectList, so one expression builds the whole tag.
			// The numbers are per-item amounts: a Theia shard scans as 100 Crystal plus smaller
			// amounts of six other aspects.
			event.register.registerObjectTag(new ItemStack(ItemRegistrySRP.THEIA_SHARD),
					new AspectList().add(Aspect.CRYSTAL, 100).add(Aspect.DESIRE, 33).add(Aspect.SOUL, 7)
							.add(Aspect.MAGIC, 7).add(Aspect.AURA, 7).add(Aspect.ORDER, 3).add(Aspect.ENTROPY, 3));

			// Five aspects sit at 100 and the last two add up to 100, with Darkness at 99 and
			// Light at 1.
			event.register.registerObjectTag(new ItemStack(ItemRegistrySRP.DIRAC_MODEL),
					new AspectList().add(Aspect.ENERGY, 100).add(Aspect.FLUX, 100).add(Aspect.ELDRITCH, 100)
							.add(Aspect.VOID, 100).add(Aspect.EXCHANGE, 100).add(Aspect.DARKNESS, 99)
							.add(Aspect.LIGHT, 1));

			event.register.registerObjectTag(new ItemStack(ItemRegistrySRP.CHOCOLATE),
					new AspectList().add(Aspect.ENERGY, 10).add(Aspect.SENSES, 5).add(Aspect.LIFE, 10)
							.add(Aspect.DESIRE, 5));

			// This uses the same four aspects as chocolate but with smaller amounts: 3, 1, 3 and 2
			// against 10, 5, 10 and 5.
			event.register.registerObjectTag(new ItemStack(ItemRegistrySRP.COTTON_CANDY),
					new AspectList().add(Aspect.ENERGY, 3).add(Aspect.SENSES, 1).add(Aspect.LIFE, 3)
							.add(Aspect.DESIRE, 2));

			event.register.registerObjectTag(new ItemStack(ItemRegistrySRP.ENERGY_BAR),
					new AspectList().add(Aspect.ENERGY, 15).add(Aspect.LIFE, 5));

			event.register.registerObjectTag(new ItemStack(ItemRegistrySRP.MINT_CANDY),
					new AspectList().add(Aspect.ENERGY, 2).add(Aspect.LIFE, 1).add(Aspect.SENSES, 1).add(Aspect.AIR, 1)
							.add(Aspect.DESIRE, 2));

			event.register.registerObjectTag(new ItemStack(ItemRegistrySRP.CRACKER),
					new AspectList().add(Aspect.ENERGY, 12).add(Aspect.LIFE, 6).add(Aspect.SENSES, 2));

			event.register.registerObjectTag(new ItemStack(ItemRegistrySRP.LOLLIPOP),
					new AspectList().add(Aspect.ENERGY, 2).add(Aspect.LIFE, 1).add(Aspect.SENSES, 1)
							.add(Aspect.CRAFT, 1).add(Aspect.DESIRE, 2));

			event.register.registerObjectTag(new ItemStack(ItemRegistrySRP.DRY_MEAT),
					new AspectList().add(Aspect.ENERGY, 3).add(Aspect.LIFE, 5).add(Aspect.BEAST, 5)
							.add(Aspect.SENSES, 1));

			event.register.registerObjectTag(new ItemStack(ItemRegistrySRP.SPAM),
					new AspectList().add(Aspect.ENERGY, 3).add(Aspect.LIFE, 3).add(Aspect.BEAST, 5)
							.add(Aspect.PLANT, 3));

			// The dried fruit and dried vegetable entries are identical, with 2 Energy, 3 Life and
			// 3 Plant.
			event.register.registerObjectTag(new ItemStack(ItemRegistrySRP.DRY_FRUIT),
					new AspectList().add(Aspect.ENERGY, 2).add(Aspect.LIFE, 3).add(Aspect.PLANT, 3));
			
			event.register.registerObjectTag(new ItemStack(ItemRegistrySRP.DRY_VEGETABLE),
					new AspectList().add(Aspect.ENERGY, 2).add(Aspect.LIFE, 3).add(Aspect.PLANT, 3));

			event.register.registerObjectTag(new ItemStack(ItemRegistrySRP.BUCELLATUM),
					new AspectList().add(Aspect.ENERGY, 10).add(Aspect.LIFE, 12).add(Aspect.PLANT, 12));

			// MED at the bottom reuses this exact Void, Craft and Tool list, so the two items scan
			// the same.
			event.register.registerObjectTag(new ItemStack(ItemRegistrySRP.MRE),
					new AspectList().add(Aspect.VOID, 5).add(Aspect.CRAFT, 5).add(Aspect.TOOL, 5));

			event.register.registerObjectTag(new ItemStack(ItemRegistrySRP.PLASTER),
					new AspectList().add(Aspect.CRAFT, 5).add(Aspect.LIFE, 5).add(Aspect.PLANT, 5));

			event.register.registerObjectTag(new ItemStack(ItemRegistrySRP.BALL_OF_STEEL),
					new AspectList().add(Aspect.ALCHEMY, 5).add(Aspect.LIFE, 3).add(Aspect.PROTECT, 2));

			event.register.registerObjectTag(new ItemStack(ItemRegistrySRP.PAIN_PILL),
					new AspectList().add(Aspect.ALCHEMY, 5).add(Aspect.LIFE, 5));

			event.register.registerObjectTag(new ItemStack(ItemRegistrySRP.POWER_PILL),
					new AspectList().add(Aspect.ALCHEMY, 5).add(Aspect.LIFE, 3).add(Aspect.AVERSION, 2));

			event.register.registerObjectTag(new ItemStack(ItemRegistrySRP.ADRENALIN),
					new AspectList().add(Aspect.ALCHEMY, 5).add(Aspect.LIFE, 3).add(Aspect.ENERGY, 2));

			event.register.registerObjectTag(new ItemStack(ItemRegistrySRP.MED),
					new AspectList().add(Aspect.VOID, 5).add(Aspect.CRAFT, 5).add(Aspect.TOOL, 5));

			// This is a single-aspect tag, and its 500 Fire is the largest amount registered in
			// this handler.
			event.register.registerObjectTag(new ItemStack(ItemRegistrySRP.TINDER_SPARK),
					new AspectList().add(Aspect.FIRE, 500));
		}
	}
}
