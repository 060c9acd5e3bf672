/*
 * Registers Thaumcraft aspect lists for nine SlashBlade-related items when Thaumcraft posts its
 * aspect registry event. Forge finds the static handler through the event-bus annotation, and the
 * Optional marker drops the method when Thaumcraft is absent. The SlashBlade check inside then
 * skips all the registrations unless that mod is loaded too.
 */
package dormeno.erukabaubles.items.sb;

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
public class SBAspectsLoader {

	@SubscribeEvent
	@Optional.Method(modid = "thaumcraft")
	public static void registerAspects(AspectRegistryEvent event) {
		if (Loader.isModLoaded("flammpfeil.slashblade")) {
			ErukaBaubles.LOGGER.info("Attempting to register Thaumcraft Aspects for items!");
			// Each item gets its own AspectList, built by chained add calls. MAGIC appears in
			// every list, and AVERSION in every list except FOX_TEAR's; the other aspects and
			// their amounts vary per item. For example, PROUDSOUL has MIND 6, MAGIC 3 and AVERSION
			// 5.
			event.register.registerObjectTag(new ItemStack(ItemRegistrySB.PROUDSOUL), new AspectList().add(Aspect.MIND, 6).add(Aspect.MAGIC, 3).add(Aspect.AVERSION, 5));
			event.register.registerObjectTag(new ItemStack(ItemRegistrySB.SPIRIT), new AspectList().add(Aspect.SOUL, 6).add(Aspect.MAGIC, 3).add(Aspect.AVERSION, 5));

			event.register.registerObjectTag(new ItemStack(ItemRegistrySB.SHIRANUI), new AspectList().add(Aspect.FIRE, 5).add(Aspect.MAGIC, 6).add(Aspect.AVERSION, 3));
			event.register.registerObjectTag(new ItemStack(ItemRegistrySB.HELLFIRE), new AspectList().add(Aspect.FIRE, 6).add(Aspect.DEATH, 2).add(Aspect.MAGIC, 3).add(Aspect.AVERSION, 3));
			event.register.registerObjectTag(new ItemStack(ItemRegistrySB.SAKURA), new AspectList().add(Aspect.PLANT, 5).add(Aspect.AIR, 3).add(Aspect.AURA, 2).add(Aspect.MAGIC, 3).add(Aspect.AVERSION, 1));
			event.register.registerObjectTag(new ItemStack(ItemRegistrySB.KITSUNE), new AspectList().add(Aspect.ENERGY, 2).add(Aspect.BEAST, 1).add(Aspect.CRYSTAL, 5).add(Aspect.MAGIC, 3).add(Aspect.AVERSION, 3));
			event.register.registerObjectTag(new ItemStack(ItemRegistrySB.RAINBOWFLOWER), new AspectList().add(Aspect.PLANT, 5).add(Aspect.SENSES, 3).add(Aspect.AURA, 2).add(Aspect.MAGIC, 3).add(Aspect.AVERSION, 1));

			event.register.registerObjectTag(new ItemStack(ItemRegistrySB.POWER_APPLE), new AspectList().add(Aspect.PLANT, 3).add(Aspect.ENERGY, 3).add(Aspect.DESIRE, 3).add(Aspect.MAGIC, 3).add(Aspect.AVERSION, 2));
			event.register.registerObjectTag(new ItemStack(ItemRegistrySB.FOX_TEAR), new AspectList().add(Aspect.WATER, 6).add(Aspect.MAGIC, 5).add(Aspect.AURA, 3));
		}
	}
}
