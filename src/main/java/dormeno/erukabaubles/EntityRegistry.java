/*
 * Builds the mod's three entity entries as static constants and registers them with Forge's entity
 * registry when that registry's event fires.
 */
package dormeno.erukabaubles;

import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.registries.IForgeRegistry;

import dormeno.erukabaubles.entity.EntityGemExperience;
import dormeno.erukabaubles.entity.EntityGemHeart;
import dormeno.erukabaubles.entity.EntityHeart;

@Mod.EventBusSubscriber
public class EntityRegistry
{
	/**
	 * id() sets the registry path and the numeric network id, which must differ per entry: 0 here,
	 * 1 and 2 below. name() gives the string that ErukaAspectsLoader matches. tracker(64, 10,
	 * true) tracks the entity within 64 blocks, sends updates every 10 ticks and includes
	 * velocity.
	 */
	public static final EntityEntry GEM_EXP = EntityEntryBuilder.<EntityGemExperience>create().entity(EntityGemExperience.class).id("gem_experience", 0).name("erukabaubles.gem_experience").tracker(64, 10, true).build();
	public static final EntityEntry HEART = EntityEntryBuilder.<EntityHeart>create().entity(EntityHeart.class).id("heart", 1).name("erukabaubles.heart").tracker(64, 10, true).build();
	public static final EntityEntry GEM_HEART = EntityEntryBuilder.<EntityGemHeart>create().entity(EntityGemHeart.class).id("gem_heart", 2).name("erukabaubles.gem_heart").tracker(64, 10, true).build();

	@SubscribeEvent
    public static void onRegistry(RegistryEvent.Register<EntityEntry> event)
    {
		IForgeRegistry<EntityEntry> registry = event.getRegistry();
		
		registry.register(GEM_EXP);
		registry.register(HEART);
		registry.register(GEM_HEART);
    }
}
