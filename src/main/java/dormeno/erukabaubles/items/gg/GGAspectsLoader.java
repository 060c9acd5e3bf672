/*
 * Registers Thaumcraft aspect lists for a fixed set of items from ItemRegistryGG when Thaumcraft
 * posts its AspectRegistryEvent. The class is found as an event subscriber. Its one handler is
 * tied to the thaumcraft mod id and does nothing unless grimoireofgaia is also loaded. Each item
 * is tagged through a one-count ItemStack, with an AspectList built by chained add calls.
 */
package dormeno.erukabaubles.items.gg;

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
public class GGAspectsLoader {
    /**
     * Optional.Method removes this handler when thaumcraft is absent, so the Thaumcraft event and
     * aspect types are never loaded without it.
     */
    @SubscribeEvent
    @Optional.Method(modid = "thaumcraft")
    public static void registerAspects(AspectRegistryEvent event) {
        // Both mods are needed: the event only comes from thaumcraft, and this check adds
        // grimoireofgaia, leaving the registry untouched otherwise.
        if (Loader.isModLoaded("grimoireofgaia")) {
            ErukaBaubles.LOGGER.info("Attempting to register Thaumcraft Aspects for items!");

            // Every list starts with PLANT 5; most berries then add LIFE 3 plus one element at 5,
            // e.g. BERRY_FIRE gives PLANT 5, LIFE 3, FIRE 5.
            event.register.registerObjectTag(new ItemStack(ItemRegistryGG.BERRY_CURE), new AspectList()
                    .add(Aspect.PLANT, 5).add(Aspect.LIFE, 3));

            event.register.registerObjectTag(new ItemStack(ItemRegistryGG.BERRY_FIRE), new AspectList()
                    .add(Aspect.PLANT, 5).add(Aspect.LIFE, 3).add(Aspect.FIRE, 5));

            event.register.registerObjectTag(new ItemStack(ItemRegistryGG.BERRY_HEALTH), new AspectList()
                    .add(Aspect.PLANT, 5).add(Aspect.LIFE, 5));

            event.register.registerObjectTag(new ItemStack(ItemRegistryGG.BERRY_ICE), new AspectList()
                    .add(Aspect.PLANT, 5).add(Aspect.LIFE, 3).add(Aspect.COLD, 5));

            event.register.registerObjectTag(new ItemStack(ItemRegistryGG.BERRY_OCEAN), new AspectList()
                    .add(Aspect.PLANT, 5).add(Aspect.LIFE, 3).add(Aspect.WATER, 5));

            // YOMOTSUHEGUI and HELHEIM carry no LIFE and instead take DEATH, DARKNESS, DESIRE,
            // TRAP and ELDRITCH, the two items whose eating branches in ItemFoodBerry deal damage.
            event.register.registerObjectTag(new ItemStack(ItemRegistryGG.YOMOTSUHEGUI), new AspectList()
                    .add(Aspect.PLANT, 5).add(Aspect.DEATH, 5).add(Aspect.DARKNESS, 5));

            event.register.registerObjectTag(new ItemStack(ItemRegistryGG.HELHEIM), new AspectList()
                    .add(Aspect.PLANT, 5).add(Aspect.DESIRE, 5).add(Aspect.TRAP, 3).add(Aspect.ELDRITCH, 5));

            // REN_SHEN_GUO and PAN_TAO, the pair ItemFoodBerry rates EPIC and rewards with
            // experience, get four aspects each; PAN_TAO has AURA 5 and AIR where REN_SHEN_GUO has
            // AURA 3 and EARTH.
            event.register.registerObjectTag(new ItemStack(ItemRegistryGG.REN_SHEN_GUO), new AspectList()
                    .add(Aspect.PLANT, 5).add(Aspect.LIFE, 5).add(Aspect.AURA, 3).add(Aspect.EARTH, 5));

            event.register.registerObjectTag(new ItemStack(ItemRegistryGG.PAN_TAO), new AspectList()
                    .add(Aspect.PLANT, 5).add(Aspect.LIFE, 5).add(Aspect.AURA, 5).add(Aspect.AIR, 5));
            
        }
    }
}
