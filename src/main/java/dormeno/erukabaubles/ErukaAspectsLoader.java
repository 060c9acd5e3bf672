/*
 * Gives Thaumcraft aspect values to the mod's gems, ores, orb and entities when Thaumcraft fires
 * its aspect registration event. Items and ore blocks are tagged through the event's register
 * object as ItemStacks. Entities are appended to Thaumcraft's scanEntities list by entity name.
 * The method exists only when Thaumcraft is present.
 */
package dormeno.erukabaubles;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Optional;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import dormeno.erukabaubles.items.tc.ItemRegistryTC;

import org.apache.logging.log4j.Logger;

import thaumcraft.api.ThaumcraftApi;
import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aspects.AspectList;
import thaumcraft.api.aspects.AspectRegistryEvent;
import thaumcraft.api.internal.CommonInternals;

@Mod.EventBusSubscriber
public class ErukaAspectsLoader
{
	/**
	 * Thaumcraft Integration method to set aspects to items
	 * @param event the Aspect Loading event
	 */
	@SubscribeEvent
	@Optional.Method(modid="thaumcraft")
	public static void registerAspects(AspectRegistryEvent event)
	{
		// @Optional.Method removes this method when Thaumcraft is not loaded, so its Thaumcraft
		// API references are never resolved in that case.
		Logger log = ErukaBaubles.LOGGER;
		log.info("Thanks Orrin Dale for making the Thaumcraft Aspects code");
		log.info("Attempting to register Thaumcraft Aspects for items!");
        
		//Items
		event.register.registerObjectTag(new ItemStack(ItemRegistry.AMBER), new AspectList().add(Aspect.CRYSTAL, 15).add(Aspect.TRAP, 10));
		// Every gem carries CRYSTAL 15 plus one themed aspect. Diamond gets DESIRE 15, while
		// emerald, ruby and sapphire each get DESIRE 10. Each ItemStack is built with its default
		// size and metadata.
		event.register.registerObjectTag(new ItemStack(ItemRegistry.AMETHYST), new AspectList().add(Aspect.CRYSTAL, 15).add(Aspect.MAGIC, 10));
		event.register.registerObjectTag(new ItemStack(ItemRegistry.AQUAMARINE), new AspectList().add(Aspect.CRYSTAL, 15).add(Aspect.WATER, 10));
		event.register.registerObjectTag(new ItemStack(ItemRegistry.DIAMOND), new AspectList().add(Aspect.CRYSTAL, 15).add(Aspect.DESIRE, 15));
		event.register.registerObjectTag(new ItemStack(ItemRegistry.EMERALD), new AspectList().add(Aspect.CRYSTAL, 15).add(Aspect.DESIRE, 10));
		event.register.registerObjectTag(new ItemStack(ItemRegistry.PERIDOT), new AspectList().add(Aspect.CRYSTAL, 15).add(Aspect.PLANT, 5));
		event.register.registerObjectTag(new ItemStack(ItemRegistry.RUBY), new AspectList().add(Aspect.CRYSTAL, 15).add(Aspect.DESIRE, 10));
		event.register.registerObjectTag(new ItemStack(ItemRegistry.SAPPHIRE), new AspectList().add(Aspect.CRYSTAL, 15).add(Aspect.DESIRE, 10));
		event.register.registerObjectTag(new ItemStack(ItemRegistry.TOPAZ), new AspectList().add(Aspect.CRYSTAL, 15).add(Aspect.FIRE, 5));
		
		event.register.registerObjectTag(new ItemStack(ItemRegistry.GEM_EXP), new AspectList().add(Aspect.CRYSTAL, 15).add(Aspect.MIND, 10));
		event.register.registerObjectTag(new ItemStack(ItemRegistry.HEARTSTONE), new AspectList().add(Aspect.CRYSTAL, 15).add(Aspect.LIFE, 10));
		// The orb comes from ItemRegistryTC, not ItemRegistry. It has no CRYSTAL and instead gets
		// three aspects at 11 each.
		event.register.registerObjectTag(new ItemStack(ItemRegistryTC.MISTERY_ORB), new AspectList().add(Aspect.MAGIC, 11).add(Aspect.ENERGY, 11).add(Aspect.ENTROPY, 11));
		
		//Blocks
		event.register.registerObjectTag(new ItemStack(ItemRegistry.ORE_AMBER), new AspectList().add(Aspect.CRYSTAL, 15).add(Aspect.TRAP, 10).add(Aspect.EARTH, 5));
		// Each ore repeats its gem's aspect list and adds EARTH 5. For example, ORE_RUBY gets
		// CRYSTAL 15, DESIRE 10 and EARTH 5. The ores are read from ItemRegistry, so their item
		// forms are what gets tagged.
		event.register.registerObjectTag(new ItemStack(ItemRegistry.ORE_AMETHYST), new AspectList().add(Aspect.CRYSTAL, 15).add(Aspect.MAGIC, 10).add(Aspect.EARTH, 5));
		event.register.registerObjectTag(new ItemStack(ItemRegistry.ORE_AQUAMARINE), new AspectList().add(Aspect.CRYSTAL, 15).add(Aspect.WATER, 10).add(Aspect.EARTH, 5));
		event.register.registerObjectTag(new ItemStack(ItemRegistry.ORE_EXP), new AspectList().add(Aspect.CRYSTAL, 15).add(Aspect.MIND, 10).add(Aspect.EARTH, 5));
		event.register.registerObjectTag(new ItemStack(ItemRegistry.ORE_HEART), new AspectList().add(Aspect.CRYSTAL, 15).add(Aspect.LIFE, 10).add(Aspect.EARTH, 5));
		event.register.registerObjectTag(new ItemStack(ItemRegistry.ORE_PERIDOT), new AspectList().add(Aspect.CRYSTAL, 15).add(Aspect.PLANT, 5).add(Aspect.EARTH, 5));
		event.register.registerObjectTag(new ItemStack(ItemRegistry.ORE_RUBY), new AspectList().add(Aspect.CRYSTAL, 15).add(Aspect.DESIRE, 10).add(Aspect.EARTH, 5));
		event.register.registerObjectTag(new ItemStack(ItemRegistry.ORE_SAPPHIRE), new AspectList().add(Aspect.CRYSTAL, 15).add(Aspect.DESIRE, 10).add(Aspect.EARTH, 5));
		event.register.registerObjectTag(new ItemStack(ItemRegistry.ORE_TOPAZ), new AspectList().add(Aspect.CRYSTAL, 15).add(Aspect.FIRE, 5).add(Aspect.EARTH, 5));
		
        // Entity tags match by name, so these strings must equal the name() values set in
        // EntityRegistry, such as "erukabaubles.heart". The empty EntityTagsNBT arrays add no NBT
        // conditions to the match.
        log.info("Attempting to register Thaumcraft Aspects for Entity!");
        
        //Mobs
        CommonInternals.scanEntities.add(new ThaumcraftApi.EntityTags("erukabaubles.heart", new AspectList().add(Aspect.CRYSTAL, 5).add(Aspect.LIFE, 5), new ThaumcraftApi.EntityTagsNBT[0]));
        // The two gem entities reuse the aspect lists of their matching items, GEM_EXP and
        // HEARTSTONE. The heart entity gets the smaller CRYSTAL 5 and LIFE 5.
        CommonInternals.scanEntities.add(new ThaumcraftApi.EntityTags("erukabaubles.gem_experience", new AspectList().add(Aspect.CRYSTAL, 15).add(Aspect.MIND, 10), new ThaumcraftApi.EntityTagsNBT[0]));
        CommonInternals.scanEntities.add(new ThaumcraftApi.EntityTags("erukabaubles.gem_heart", new AspectList().add(Aspect.CRYSTAL, 15).add(Aspect.LIFE, 10), new ThaumcraftApi.EntityTagsNBT[0]));
	}
}
