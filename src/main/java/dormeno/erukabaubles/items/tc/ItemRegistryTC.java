/*
 * Creates the nine Thaumcraft-dependent items of this package, registers them and assigns their
 * inventory models. Each static field is built when the class loads, but only if Loader reports
 * thaumcraft; otherwise it stays null. The two event handlers then pass every field to the item
 * registry and to ModelLoader. Each model location reuses the item's ID under the erukabaubles
 * domain, with the inventory variant.
 */
package dormeno.erukabaubles.items.tc;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Optional;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Both handlers carry Optional.Method for thaumcraft. Without that mod, none of these items get
 * built, registered or given models: most of them implement its interfaces, so building one would
 * fail when this class loads.
 */
@Mod.EventBusSubscriber
public class ItemRegistryTC
{
    /**
     * The ID passed here must match the path used in onModelRegistry, as mistery_orb does for
     * erukabaubles:mistery_orb. BROOCH_EXP is the only field whose name differs from its ID, which
     * is brooch_experience.
     */
    public static final ItemMisteryOrb MISTERY_ORB = Loader.isModLoaded("thaumcraft") ? new ItemMisteryOrb("mistery_orb") : null;
	public static final ItemPendantThaumicAvoid PENDANT_THAUMIC_AVOID = Loader.isModLoaded("thaumcraft") ? new ItemPendantThaumicAvoid("pendant_thaumic_avoid") : null;
    public static final ItemMisteryBrooch BROOCH_MISTERY = Loader.isModLoaded("thaumcraft") ? new ItemMisteryBrooch("brooch_mistery") : null;
    public static final ItemCharmMistery CHARM_MISTERY = Loader.isModLoaded("thaumcraft") ? new ItemCharmMistery("charm_mistery") : null;
    public static final ItemCharmCat CHARM_CAT = Loader.isModLoaded("thaumcraft") ? new ItemCharmCat("charm_cat") : null;
    public static final ItemCharmCyclone CHARM_CYCLONE = Loader.isModLoaded("thaumcraft") ? new ItemCharmCyclone("charm_cyclone") : null;
    public static final ItemMisteryEye MISTERY_EYE = Loader.isModLoaded("thaumcraft") ? new ItemMisteryEye("mistery_eye") : null;
    public static final ItemWitherSeeker WITHER_SEEKER = Loader.isModLoaded("thaumcraft") ? new ItemWitherSeeker("wither_seeker") : null;
    public static final ItemEXPBrooch BROOCH_EXP = Loader.isModLoaded("thaumcraft") ? new ItemEXPBrooch("brooch_experience") : null;

    @SubscribeEvent
    @Optional.Method(modid = "thaumcraft")
    public static void onRegistry(RegistryEvent.Register<Item> event)
    {
        // Registration follows field order. A new item needs a field above, a line here and a line
        // in onModelRegistry.
        IForgeRegistry<Item> registry = event.getRegistry();
        registry.register(MISTERY_ORB);
        registry.register(PENDANT_THAUMIC_AVOID);
        registry.register(BROOCH_MISTERY);
        registry.register(CHARM_MISTERY);
        registry.register(CHARM_CAT);
        registry.register(CHARM_CYCLONE);
        registry.register(MISTERY_EYE);
        registry.register(WITHER_SEEKER);
        registry.register(BROOCH_EXP);
    }

    /**
     * SideOnly CLIENT keeps this handler, and its ModelLoader calls, off a dedicated server.
     */
    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    @Optional.Method(modid = "thaumcraft")
    public static void onModelRegistry(ModelRegistryEvent event)
    {
        // Only metadata 0 gets a model for each item.
        ModelLoader.setCustomModelResourceLocation(MISTERY_ORB, 0, new ModelResourceLocation("erukabaubles:mistery_orb", "inventory"));
        ModelLoader.setCustomModelResourceLocation(PENDANT_THAUMIC_AVOID, 0, new ModelResourceLocation("erukabaubles:pendant_thaumic_avoid", "inventory"));
        ModelLoader.setCustomModelResourceLocation(BROOCH_MISTERY, 0, new ModelResourceLocation("erukabaubles:brooch_mistery", "inventory"));
        ModelLoader.setCustomModelResourceLocation(CHARM_MISTERY, 0, new ModelResourceLocation("erukabaubles:charm_mistery", "inventory"));
        ModelLoader.setCustomModelResourceLocation(CHARM_CAT, 0, new ModelResourceLocation("erukabaubles:charm_cat", "inventory"));
        ModelLoader.setCustomModelResourceLocation(CHARM_CYCLONE, 0, new ModelResourceLocation("erukabaubles:charm_cyclone", "inventory"));
        ModelLoader.setCustomModelResourceLocation(MISTERY_EYE, 0, new ModelResourceLocation("erukabaubles:mistery_eye", "inventory"));
        ModelLoader.setCustomModelResourceLocation(WITHER_SEEKER, 0, new ModelResourceLocation("erukabaubles:wither_seeker", "inventory"));
        ModelLoader.setCustomModelResourceLocation(BROOCH_EXP, 0, new ModelResourceLocation("erukabaubles:brooch_experience", "inventory"));
    }
}
