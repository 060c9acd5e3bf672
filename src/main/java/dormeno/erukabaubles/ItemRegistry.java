/*
 * Builds the mod's items once as static constants and hands them to Forge at fixed points during
 * startup. Forge finds the two static @SubscribeEvent methods through the class-level subscriber
 * annotation. onRegistry adds the items to the item registry, and the client-only onModelRegistry
 * binds each item and metadata value to an inventory model. The static fields are the only shared
 * state: both handlers and registSmelting read the same instances, so a new item has to be
 * declared here, registered and given a model before it appears and renders. Entries behind the
 * "erukajewel" mod check are gated the same way in both handlers, which keeps registration and
 * model binding in step.
 */
package dormeno.erukabaubles;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.registries.IForgeRegistry;

import dormeno.erukabaubles.creativetab.TabErukaBaubles;
import dormeno.erukabaubles.items.ItemAppleGem;
import dormeno.erukabaubles.items.ItemBrooch;
import dormeno.erukabaubles.items.ItemCharmflight;
import dormeno.erukabaubles.items.ItemGemExperience;
import dormeno.erukabaubles.items.ItemGemHeartstone;
import dormeno.erukabaubles.items.ItemPendant;
import dormeno.erukabaubles.items.ItemPendantAvoid;
import dormeno.erukabaubles.items.ItemPendantStrider;
import dormeno.erukabaubles.items.ItemPendantSurf;
import dormeno.erukabaubles.items.ItemPendantTraveller;
import dormeno.erukabaubles.items.ex.ItemMedalBase;
import dormeno.erukabaubles.memorial.ItemMemorial;

/**
 * With the class-level annotation, Forge subscribes this class's static event methods by itself,
 * and no instance is ever created. A new handler added here must therefore be static, or it will
 * never be called.
 */
@Mod.EventBusSubscriber
public class ItemRegistry {
	/**
	 * The nine plain gem items are built inline as bare Item objects. Each chained call returns
	 * the same Item, so the field holds the fully configured object. The registry name is a bare
	 * path, and the matching model path in onModelRegistry is written out separately with the
	 * erukabaubles prefix. Renaming one means editing the other by hand.
	 */
	public static final Item AMBER = new Item().setRegistryName("gem_amber")
			.func_77655_b("erukabaubles.gem_amber").func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
	public static final Item AMETHYST = new Item().setRegistryName("gem_amethyst")
			.func_77655_b("erukabaubles.gem_amethyst").func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
	public static final Item AQUAMARINE = new Item().setRegistryName("gem_aquamarine")
			.func_77655_b("erukabaubles.gem_aquamarine").func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
	public static final Item DIAMOND = new Item().setRegistryName("gem_diamond")
			.func_77655_b("erukabaubles.gem_diamond").func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
	public static final Item EMERALD = new Item().setRegistryName("gem_emerald")
			.func_77655_b("erukabaubles.gem_emerald").func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
	public static final Item PERIDOT = new Item().setRegistryName("gem_peridot")
			.func_77655_b("erukabaubles.gem_peridot").func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
	public static final Item RUBY = new Item().setRegistryName("gem_ruby")
			.func_77655_b("erukabaubles.gem_ruby").func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
	public static final Item SAPPHIRE = new Item().setRegistryName("gem_sapphire")
			.func_77655_b("erukabaubles.gem_sapphire").func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
	public static final Item TOPAZ = new Item().setRegistryName("gem_topaz")
			.func_77655_b("erukabaubles.gem_topaz").func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
	
	/**
	 * All nine apples pass the same first three constructor arguments and differ only in their
	 * name string, so a change to those values has to be repeated on every line. Each apple gets
	 * models for both metadata 0 and 1 in onModelRegistry.
	 */
	public static final ItemAppleGem APPLE_AMBER = new ItemAppleGem(4, 1.2F, false, "apple_amber");
	public static final ItemAppleGem APPLE_AMETHYST = new ItemAppleGem(4, 1.2F, false, "apple_amethyst");
	public static final ItemAppleGem APPLE_AQUAMARINE = new ItemAppleGem(4, 1.2F, false, "apple_aquamarine");
	public static final ItemAppleGem APPLE_DIAMOND = new ItemAppleGem(4, 1.2F, false, "apple_diamond");
	public static final ItemAppleGem APPLE_EMERALD = new ItemAppleGem(4, 1.2F, false, "apple_emerald");
	public static final ItemAppleGem APPLE_PERIDOT = new ItemAppleGem(4, 1.2F, false, "apple_peridot");
	public static final ItemAppleGem APPLE_RUBY = new ItemAppleGem(4, 1.2F, false, "apple_ruby");
	public static final ItemAppleGem APPLE_SAPPHIRE = new ItemAppleGem(4, 1.2F, false, "apple_sapphire");
	public static final ItemAppleGem APPLE_TOPAZ = new ItemAppleGem(4, 1.2F, false, "apple_topaz");

	/**
	 * These wrappers read their blocks from BlockRegistry while this class is being initialised,
	 * so those block fields must already hold their objects by then. Only seven gems have a
	 * storage block and an ore here. Diamond and emerald have gem items, apples, pendants and
	 * brooches, but no block or ore entries.
	 */
	public static final ItemBlock BLOCK_AMBER = new ItemBlock(BlockRegistry.BLOCK_AMBER);
	public static final ItemBlock BLOCK_AMETHYST = new ItemBlock(BlockRegistry.BLOCK_AMETHYST);
	public static final ItemBlock BLOCK_AQUAMARINE = new ItemBlock(BlockRegistry.BLOCK_AQUAMARINE);
	public static final ItemBlock BLOCK_PERIDOT = new ItemBlock(BlockRegistry.BLOCK_PERIDOT);
	public static final ItemBlock BLOCK_RUBY = new ItemBlock(BlockRegistry.BLOCK_RUBY);
	public static final ItemBlock BLOCK_SAPPHIRE = new ItemBlock(BlockRegistry.BLOCK_SAPPHIRE);
	public static final ItemBlock BLOCK_TOPAZ = new ItemBlock(BlockRegistry.BLOCK_TOPAZ);
	
	/**
	 * The ore item forms are the furnace inputs in registSmelting. Placing one of these items
	 * places the ore block that its field wraps.
	 */
	public static final ItemBlock ORE_AMBER = new ItemBlock(BlockRegistry.ORE_AMBER);
	public static final ItemBlock ORE_AMETHYST = new ItemBlock(BlockRegistry.ORE_AMETHYST);
	public static final ItemBlock ORE_AQUAMARINE = new ItemBlock(BlockRegistry.ORE_AQUAMARINE);
	public static final ItemBlock ORE_PERIDOT = new ItemBlock(BlockRegistry.ORE_PERIDOT);
	public static final ItemBlock ORE_RUBY = new ItemBlock(BlockRegistry.ORE_RUBY);
	public static final ItemBlock ORE_SAPPHIRE = new ItemBlock(BlockRegistry.ORE_SAPPHIRE);
	public static final ItemBlock ORE_TOPAZ = new ItemBlock(BlockRegistry.ORE_TOPAZ);
	
	/**
	 * The heartstone and experience gems use their own classes, which take the path string as
	 * their only argument, unlike the plain gems above that call setRegistryName inline.
	 */
	public static final ItemGemHeartstone HEARTSTONE = new ItemGemHeartstone("gem_heartstone");
	public static final ItemGemExperience GEM_EXP = new ItemGemExperience("gem_experience");
	
	/**
	 * These four wrappers follow the same rule as the other ItemBlock fields: they carry no
	 * registry name until onRegistry copies it from their block.
	 */
	public static final ItemBlock ORE_HEART = new ItemBlock(BlockRegistry.ORE_HEART);
	public static final ItemBlock BLOCK_HEART = new ItemBlock(BlockRegistry.BLOCK_HEART);
	public static final ItemBlock ORE_EXP = new ItemBlock(BlockRegistry.ORE_EXP);
	public static final ItemBlock BLOCK_EXP = new ItemBlock(BlockRegistry.BLOCK_EXP);
	
	/**
	 * The flight charm is a single item with its own class, registered and modelled
	 * unconditionally.
	 */
	public static final ItemCharmflight CHARM_FLIGHT = new ItemCharmflight("charm_flight");
	
	/**
	 * The pendants cover the nine gems plus the heartstone, ten in all. The brooches below use the
	 * same ten names in the same order.
	 */
	public static final ItemPendant PENDANT_AMBER = new ItemPendant("pendant_amber");
	public static final ItemPendant PENDANT_AMETHYST = new ItemPendant("pendant_amethyst");
	public static final ItemPendant PENDANT_AQUAMARINE = new ItemPendant("pendant_aquamarine");
	public static final ItemPendant PENDANT_DIAMOND = new ItemPendant("pendant_diamond");
	public static final ItemPendant PENDANT_EMERALD = new ItemPendant("pendant_emerald");
	public static final ItemPendant PENDANT_PERIDOT = new ItemPendant("pendant_peridot");
	public static final ItemPendant PENDANT_RUBY = new ItemPendant("pendant_ruby");
	public static final ItemPendant PENDANT_SAPPHIRE = new ItemPendant("pendant_sapphire");
	public static final ItemPendant PENDANT_TOPAZ = new ItemPendant("pendant_topaz");
	public static final ItemPendant PENDANT_HEARTSTONE = new ItemPendant("pendant_heartstone");
	
	public static final ItemBrooch BROOCH_AMBER = new ItemBrooch("brooch_amber");
	public static final ItemBrooch BROOCH_AMETHYST = new ItemBrooch("brooch_amethyst");
	public static final ItemBrooch BROOCH_AQUAMARINE = new ItemBrooch("brooch_aquamarine");
	public static final ItemBrooch BROOCH_DIAMOND = new ItemBrooch("brooch_diamond");
	public static final ItemBrooch BROOCH_EMERALD = new ItemBrooch("brooch_emerald");
	public static final ItemBrooch BROOCH_PERIDOT = new ItemBrooch("brooch_peridot");
	public static final ItemBrooch BROOCH_RUBY = new ItemBrooch("brooch_ruby");
	public static final ItemBrooch BROOCH_SAPPHIRE = new ItemBrooch("brooch_sapphire");
	public static final ItemBrooch BROOCH_TOPAZ = new ItemBrooch("brooch_topaz");
	public static final ItemBrooch BROOCH_HEARTSTONE = new ItemBrooch("brooch_heartstone");
	
	/**
	 * Four pendants, each with a distinct class, all registered and given models regardless of
	 * which other mods are present.
	 */
	public static final ItemPendantSurf PENDANT_SURF = new ItemPendantSurf("pendant_surf");
	public static final ItemPendantStrider PENDANT_STRIDER = new ItemPendantStrider("pendant_strider");
	public static final ItemPendantAvoid PENDANT_AVOID = new ItemPendantAvoid("pendant_avoid");
	public static final ItemPendantTraveller PENDANT_TRAVELLER = new ItemPendantTraveller("pendant_traveller");
	
	/**
	 * The medals are constructed on every run, whether or not "erukajewel" is loaded; only their
	 * registration and model binding are gated. All nine pass 10 as the second argument. The
	 * MEADL_ prefix is the field name used by every reference in this class.
	 */
	public static final ItemMedalBase MEADL_SALUBRITY = new ItemMedalBase("medal_redheart", 10);
	public static final ItemMedalBase MEADL_LUCIDUS = new ItemMedalBase("medal_orangeheart", 10);
	public static final ItemMedalBase MEADL_VANESCO = new ItemMedalBase("medal_yellowheart", 10);
	public static final ItemMedalBase MEADL_AGAMOTTO = new ItemMedalBase("medal_greenheart", 10);
	public static final ItemMedalBase MEADL_EGO = new ItemMedalBase("medal_cyanheart", 10);
	public static final ItemMedalBase MEADL_APPARATE = new ItemMedalBase("medal_blueheart", 10);
	public static final ItemMedalBase MEADL_POTENTIA = new ItemMedalBase("medal_purpleheart", 10);
	public static final ItemMedalBase MEADL_KUUGA = new ItemMedalBase("medal_clearheart", 10);
	public static final ItemMedalBase MEADL_CHROMATIC = new ItemMedalBase("medal_colorfulheart", 10);
	
	/**
	 * The memorial items are constructed, registered and modelled unconditionally, and their model
	 * paths reuse these name strings.
	 */
	public static final ItemMemorial MEMORIAL_TDSZ = new ItemMemorial("memorial_tdsz");
	public static final ItemMemorial MEMORIAL_MAFIA = new ItemMemorial("memorial_mafia");
	public static final ItemMemorial MEMORIAL_RUNO = new ItemMemorial("memorial_runo");

	/**
	 * Runs when Forge fires the item registry event and adds every item constant to the registry.
	 * Forge fires block registration before item registration, so the blocks wrapped by the
	 * ItemBlock fields already carry the names copied onto their items below.
	 */
	@SubscribeEvent
	public static void onRegistry(RegistryEvent.Register<Item> event) {
		// One registry handle serves every call. register needs each object to carry a registry
		// name already. The plain gems got theirs when built, and each ItemBlock gets its name in
		// the statement just before its own register call.
		IForgeRegistry<Item> registry = event.getRegistry();
		registry.register(AMBER);
		registry.register(AMETHYST);
		registry.register(AQUAMARINE);
		registry.register(DIAMOND);
		registry.register(EMERALD);
		registry.register(PERIDOT);
		registry.register(RUBY);
		registry.register(SAPPHIRE);
		registry.register(TOPAZ);
		
		// An ItemBlock is constructed without a registry name, so each one copies the name of the
		// object returned by func_179223_d just before it is registered. The item and its block
		// then share one identifier: for example, BLOCK_AMBER takes whatever name
		// BlockRegistry.BLOCK_AMBER was registered under. Forge's setRegistryName rejects a second
		// call on an object that already has a name, so this copy step can succeed only once per
		// field.
		BLOCK_AMBER.setRegistryName(BLOCK_AMBER.func_179223_d().getRegistryName());
		registry.register(BLOCK_AMBER);
		BLOCK_AMETHYST.setRegistryName(BLOCK_AMETHYST.func_179223_d().getRegistryName());
		registry.register(BLOCK_AMETHYST);
		BLOCK_AQUAMARINE.setRegistryName(BLOCK_AQUAMARINE.func_179223_d().getRegistryName());
		registry.register(BLOCK_AQUAMARINE);
		BLOCK_PERIDOT.setRegistryName(BLOCK_PERIDOT.func_179223_d().getRegistryName());
		registry.register(BLOCK_PERIDOT);
		BLOCK_RUBY.setRegistryName(BLOCK_RUBY.func_179223_d().getRegistryName());
		registry.register(BLOCK_RUBY);
		BLOCK_SAPPHIRE.setRegistryName(BLOCK_SAPPHIRE.func_179223_d().getRegistryName());
		registry.register(BLOCK_SAPPHIRE);
		BLOCK_TOPAZ.setRegistryName(BLOCK_TOPAZ.func_179223_d().getRegistryName());
		registry.register(BLOCK_TOPAZ);
		
		// The ores follow the same copy-then-register pattern. Dropping the setRegistryName line
		// for any of them would leave that item nameless when register is called.
		ORE_AMBER.setRegistryName(ORE_AMBER.func_179223_d().getRegistryName());
		registry.register(ORE_AMBER);
		ORE_AMETHYST.setRegistryName(ORE_AMETHYST.func_179223_d().getRegistryName());
		registry.register(ORE_AMETHYST);
		ORE_AQUAMARINE.setRegistryName(ORE_AQUAMARINE.func_179223_d().getRegistryName());
		registry.register(ORE_AQUAMARINE);
		ORE_PERIDOT.setRegistryName(ORE_PERIDOT.func_179223_d().getRegistryName());
		registry.register(ORE_PERIDOT);
		ORE_RUBY.setRegistryName(ORE_RUBY.func_179223_d().getRegistryName());
		registry.register(ORE_RUBY);
		ORE_SAPPHIRE.setRegistryName(ORE_SAPPHIRE.func_179223_d().getRegistryName());
		registry.register(ORE_SAPPHIRE);
		ORE_TOPAZ.setRegistryName(ORE_TOPAZ.func_179223_d().getRegistryName());
		registry.register(ORE_TOPAZ);
		
		// The heartstone and experience gems get their names from their own constructors, so they
		// need no copy step here.
		registry.register(HEARTSTONE);
		registry.register(GEM_EXP);
		
		// The same copy-then-register step as above, for the heartstone and experience ore and
		// storage blocks.
		ORE_HEART.setRegistryName(ORE_HEART.func_179223_d().getRegistryName());
		registry.register(ORE_HEART);
		BLOCK_HEART.setRegistryName(BLOCK_HEART.func_179223_d().getRegistryName());
		registry.register(BLOCK_HEART);
		ORE_EXP.setRegistryName(ORE_EXP.func_179223_d().getRegistryName());
		registry.register(ORE_EXP);
		BLOCK_EXP.setRegistryName(BLOCK_EXP.func_179223_d().getRegistryName());
		registry.register(BLOCK_EXP);
		
		// The apples are registered once each, even though onModelRegistry binds two metadata
		// values per apple.
		registry.register(APPLE_AMBER);
		registry.register(APPLE_AMETHYST);
		registry.register(APPLE_AQUAMARINE);
		registry.register(APPLE_DIAMOND);
		registry.register(APPLE_EMERALD);
		registry.register(APPLE_PERIDOT);
		registry.register(APPLE_RUBY);
		registry.register(APPLE_SAPPHIRE);
		registry.register(APPLE_TOPAZ);
		
		registry.register(CHARM_FLIGHT);
		
		registry.register(PENDANT_AMBER);
		registry.register(PENDANT_AMETHYST);
		registry.register(PENDANT_AQUAMARINE);
		registry.register(PENDANT_DIAMOND);
		registry.register(PENDANT_EMERALD);
		registry.register(PENDANT_PERIDOT);
		registry.register(PENDANT_RUBY);
		registry.register(PENDANT_SAPPHIRE);
		registry.register(PENDANT_TOPAZ);
		registry.register(PENDANT_HEARTSTONE);
		
		registry.register(BROOCH_AMBER);
		registry.register(BROOCH_AMETHYST);
		registry.register(BROOCH_AQUAMARINE);
		registry.register(BROOCH_DIAMOND);
		registry.register(BROOCH_EMERALD);
		registry.register(BROOCH_PERIDOT);
		registry.register(BROOCH_RUBY);
		registry.register(BROOCH_SAPPHIRE);
		registry.register(BROOCH_TOPAZ);
		registry.register(BROOCH_HEARTSTONE);
		
		registry.register(PENDANT_SURF);
		registry.register(PENDANT_STRIDER);
		registry.register(PENDANT_AVOID);
		registry.register(PENDANT_TRAVELLER);
		
		// The medals are registered only when a mod with id "erukajewel" is loaded. Otherwise they
		// remain unregistered objects held in the fields. The identical check in onModelRegistry
		// stops models from being bound to them, and any other code that uses these fields needs
		// to respect the same condition.
		if(Loader.isModLoaded("erukajewel")) {
			registry.register(MEADL_SALUBRITY);
			registry.register(MEADL_LUCIDUS);
			registry.register(MEADL_VANESCO);
			registry.register(MEADL_AGAMOTTO);
			registry.register(MEADL_EGO);
			registry.register(MEADL_APPARATE);
			registry.register(MEADL_POTENTIA);
			registry.register(MEADL_KUUGA);
			registry.register(MEADL_CHROMATIC);
		}
		
		// The memorial items are registered last, outside the mod check.
		registry.register(MEMORIAL_TDSZ);
		registry.register(MEMORIAL_MAFIA);
		registry.register(MEMORIAL_RUNO);
	}
	
	/**
	 * The side annotation keeps this method off the dedicated server, where the client model
	 * classes it references are not present. Forge calls it during model loading. Each call maps
	 * an item plus a metadata value to a model path with the "inventory" variant, which the game
	 * uses when drawing that stack as an item. An item registered above but left out here has no
	 * model binding and renders with the missing-model placeholder.
	 */
	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public static void onModelRegistry(ModelRegistryEvent event) {
		// Each path is the erukabaubles prefix plus the same string given to setRegistryName for
		// that item. For example, AMBER's "gem_amber" becomes "erukabaubles:gem_amber". Metadata 0
		// covers the ordinary stack.
		ModelLoader.setCustomModelResourceLocation(AMBER, 0, new ModelResourceLocation("erukabaubles:gem_amber", "inventory"));
		ModelLoader.setCustomModelResourceLocation(AMETHYST, 0, new ModelResourceLocation("erukabaubles:gem_amethyst", "inventory"));
		ModelLoader.setCustomModelResourceLocation(AQUAMARINE, 0, new ModelResourceLocation("erukabaubles:gem_aquamarine", "inventory"));
		ModelLoader.setCustomModelResourceLocation(DIAMOND, 0, new ModelResourceLocation("erukabaubles:gem_diamond", "inventory"));
		ModelLoader.setCustomModelResourceLocation(EMERALD, 0, new ModelResourceLocation("erukabaubles:gem_emerald", "inventory"));
		ModelLoader.setCustomModelResourceLocation(PERIDOT, 0, new ModelResourceLocation("erukabaubles:gem_peridot", "inventory"));
		ModelLoader.setCustomModelResourceLocation(RUBY, 0, new ModelResourceLocation("erukabaubles:gem_ruby", "inventory"));
		ModelLoader.setCustomModelResourceLocation(SAPPHIRE, 0, new ModelResourceLocation("erukabaubles:gem_sapphire", "inventory"));
		ModelLoader.setCustomModelResourceLocation(TOPAZ, 0, new ModelResourceLocation("erukabaubles:gem_topaz", "inventory"));
		
		// For block items the path is a hand-written string rather than one read from the block's
		// registry name. A renamed block would not update these strings, and they must keep
		// matching the model files.
		ModelLoader.setCustomModelResourceLocation(BLOCK_AMBER, 0, new ModelResourceLocation("erukabaubles:block_amber", "inventory"));
		ModelLoader.setCustomModelResourceLocation(BLOCK_AMETHYST, 0, new ModelResourceLocation("erukabaubles:block_amethyst", "inventory"));
		ModelLoader.setCustomModelResourceLocation(BLOCK_AQUAMARINE, 0, new ModelResourceLocation("erukabaubles:block_aquamarine", "inventory"));
		ModelLoader.setCustomModelResourceLocation(BLOCK_PERIDOT, 0, new ModelResourceLocation("erukabaubles:block_peridot", "inventory"));
		ModelLoader.setCustomModelResourceLocation(BLOCK_RUBY, 0, new ModelResourceLocation("erukabaubles:block_ruby", "inventory"));
		ModelLoader.setCustomModelResourceLocation(BLOCK_SAPPHIRE, 0, new ModelResourceLocation("erukabaubles:block_sapphire", "inventory"));
		ModelLoader.setCustomModelResourceLocation(BLOCK_TOPAZ, 0, new ModelResourceLocation("erukabaubles:block_topaz", "inventory"));
		
		// Only the seven ores declared above get models here. There are no diamond or emerald ore
		// entries to bind.
		ModelLoader.setCustomModelResourceLocation(ORE_AMBER, 0, new ModelResourceLocation("erukabaubles:ore_amber", "inventory"));
		ModelLoader.setCustomModelResourceLocation(ORE_AMETHYST, 0, new ModelResourceLocation("erukabaubles:ore_amethyst", "inventory"));
		ModelLoader.setCustomModelResourceLocation(ORE_AQUAMARINE, 0, new ModelResourceLocation("erukabaubles:ore_aquamarine", "inventory"));
		ModelLoader.setCustomModelResourceLocation(ORE_PERIDOT, 0, new ModelResourceLocation("erukabaubles:ore_peridot", "inventory"));
		ModelLoader.setCustomModelResourceLocation(ORE_RUBY, 0, new ModelResourceLocation("erukabaubles:ore_ruby", "inventory"));
		ModelLoader.setCustomModelResourceLocation(ORE_SAPPHIRE, 0, new ModelResourceLocation("erukabaubles:ore_sapphire", "inventory"));
		ModelLoader.setCustomModelResourceLocation(ORE_TOPAZ, 0, new ModelResourceLocation("erukabaubles:ore_topaz", "inventory"));
		
		ModelLoader.setCustomModelResourceLocation(HEARTSTONE, 0, new ModelResourceLocation("erukabaubles:gem_heartstone", "inventory"));
		ModelLoader.setCustomModelResourceLocation(GEM_EXP, 0, new ModelResourceLocation("erukabaubles:gem_experience", "inventory"));
		
		// These paths spell out full words, "ore_heartstone" and "block_experience", even though
		// the fields are named ORE_HEART and BLOCK_EXP. The strings, not the field names, decide
		// which model loads.
		ModelLoader.setCustomModelResourceLocation(ORE_HEART, 0, new ModelResourceLocation("erukabaubles:ore_heartstone", "inventory"));
		ModelLoader.setCustomModelResourceLocation(BLOCK_HEART, 0, new ModelResourceLocation("erukabaubles:block_heartstone", "inventory"));
		ModelLoader.setCustomModelResourceLocation(ORE_EXP, 0, new ModelResourceLocation("erukabaubles:ore_experience", "inventory"));
		ModelLoader.setCustomModelResourceLocation(BLOCK_EXP, 0, new ModelResourceLocation("erukabaubles:block_experience", "inventory"));
		
		// Metadata 0 of each apple points at the apple's own path, such as
		// "erukabaubles:apple_ruby" for APPLE_RUBY.
		ModelLoader.setCustomModelResourceLocation(APPLE_AMBER, 0, new ModelResourceLocation("erukabaubles:apple_amber", "inventory"));
		ModelLoader.setCustomModelResourceLocation(APPLE_AMETHYST, 0, new ModelResourceLocation("erukabaubles:apple_amethyst", "inventory"));
		ModelLoader.setCustomModelResourceLocation(APPLE_AQUAMARINE, 0, new ModelResourceLocation("erukabaubles:apple_aquamarine", "inventory"));
		ModelLoader.setCustomModelResourceLocation(APPLE_DIAMOND, 0, new ModelResourceLocation("erukabaubles:apple_diamond", "inventory"));
		ModelLoader.setCustomModelResourceLocation(APPLE_EMERALD, 0, new ModelResourceLocation("erukabaubles:apple_emerald", "inventory"));
		ModelLoader.setCustomModelResourceLocation(APPLE_PERIDOT, 0, new ModelResourceLocation("erukabaubles:apple_peridot", "inventory"));
		ModelLoader.setCustomModelResourceLocation(APPLE_RUBY, 0, new ModelResourceLocation("erukabaubles:apple_ruby", "inventory"));
		ModelLoader.setCustomModelResourceLocation(APPLE_SAPPHIRE, 0, new ModelResourceLocation("erukabaubles:apple_sapphire", "inventory"));
		ModelLoader.setCustomModelResourceLocation(APPLE_TOPAZ, 0, new ModelResourceLocation("erukabaubles:apple_topaz", "inventory"));
		
		// A second binding for metadata 1 points each apple at the same model as metadata 0, so
		// stacks with either value render identically. Any metadata value other than 0 or 1 has no
		// binding.
		ModelLoader.setCustomModelResourceLocation(APPLE_AMBER, 1, new ModelResourceLocation("erukabaubles:apple_amber", "inventory"));
		ModelLoader.setCustomModelResourceLocation(APPLE_AMETHYST, 1, new ModelResourceLocation("erukabaubles:apple_amethyst", "inventory"));
		ModelLoader.setCustomModelResourceLocation(APPLE_AQUAMARINE, 1, new ModelResourceLocation("erukabaubles:apple_aquamarine", "inventory"));
		ModelLoader.setCustomModelResourceLocation(APPLE_DIAMOND, 1, new ModelResourceLocation("erukabaubles:apple_diamond", "inventory"));
		ModelLoader.setCustomModelResourceLocation(APPLE_EMERALD, 1, new ModelResourceLocation("erukabaubles:apple_emerald", "inventory"));
		ModelLoader.setCustomModelResourceLocation(APPLE_PERIDOT, 1, new ModelResourceLocation("erukabaubles:apple_peridot", "inventory"));
		ModelLoader.setCustomModelResourceLocation(APPLE_RUBY, 1, new ModelResourceLocation("erukabaubles:apple_ruby", "inventory"));
		ModelLoader.setCustomModelResourceLocation(APPLE_SAPPHIRE, 1, new ModelResourceLocation("erukabaubles:apple_sapphire", "inventory"));
		ModelLoader.setCustomModelResourceLocation(APPLE_TOPAZ, 1, new ModelResourceLocation("erukabaubles:apple_topaz", "inventory"));
		
		// The charm, pendants, brooches and special pendants below each bind only metadata 0,
		// using their own path strings.
		ModelLoader.setCustomModelResourceLocation(CHARM_FLIGHT, 0, new ModelResourceLocation("erukabaubles:charm_flight", "inventory"));
		
		ModelLoader.setCustomModelResourceLocation(PENDANT_AMBER, 0, new ModelResourceLocation("erukabaubles:pendant_amber", "inventory"));
		ModelLoader.setCustomModelResourceLocation(PENDANT_AMETHYST, 0, new ModelResourceLocation("erukabaubles:pendant_amethyst", "inventory"));
		ModelLoader.setCustomModelResourceLocation(PENDANT_AQUAMARINE, 0, new ModelResourceLocation("erukabaubles:pendant_aquamarine", "inventory"));
		ModelLoader.setCustomModelResourceLocation(PENDANT_DIAMOND, 0, new ModelResourceLocation("erukabaubles:pendant_diamond", "inventory"));
		ModelLoader.setCustomModelResourceLocation(PENDANT_EMERALD, 0, new ModelResourceLocation("erukabaubles:pendant_emerald", "inventory"));
		ModelLoader.setCustomModelResourceLocation(PENDANT_PERIDOT, 0, new ModelResourceLocation("erukabaubles:pendant_peridot", "inventory"));
		ModelLoader.setCustomModelResourceLocation(PENDANT_RUBY, 0, new ModelResourceLocation("erukabaubles:pendant_ruby", "inventory"));
		ModelLoader.setCustomModelResourceLocation(PENDANT_SAPPHIRE, 0, new ModelResourceLocation("erukabaubles:pendant_sapphire", "inventory"));
		ModelLoader.setCustomModelResourceLocation(PENDANT_TOPAZ, 0, new ModelResourceLocation("erukabaubles:pendant_topaz", "inventory"));
		ModelLoader.setCustomModelResourceLocation(PENDANT_HEARTSTONE, 0, new ModelResourceLocation("erukabaubles:pendant_heartstone", "inventory"));
		
		ModelLoader.setCustomModelResourceLocation(BROOCH_AMBER, 0, new ModelResourceLocation("erukabaubles:brooch_amber", "inventory"));
		ModelLoader.setCustomModelResourceLocation(BROOCH_AMETHYST, 0, new ModelResourceLocation("erukabaubles:brooch_amethyst", "inventory"));
		ModelLoader.setCustomModelResourceLocation(BROOCH_AQUAMARINE, 0, new ModelResourceLocation("erukabaubles:brooch_aquamarine", "inventory"));
		ModelLoader.setCustomModelResourceLocation(BROOCH_DIAMOND, 0, new ModelResourceLocation("erukabaubles:brooch_diamond", "inventory"));
		ModelLoader.setCustomModelResourceLocation(BROOCH_EMERALD, 0, new ModelResourceLocation("erukabaubles:brooch_emerald", "inventory"));
		ModelLoader.setCustomModelResourceLocation(BROOCH_PERIDOT, 0, new ModelResourceLocation("erukabaubles:brooch_peridot", "inventory"));
		ModelLoader.setCustomModelResourceLocation(BROOCH_RUBY, 0, new ModelResourceLocation("erukabaubles:brooch_ruby", "inventory"));
		ModelLoader.setCustomModelResourceLocation(BROOCH_SAPPHIRE, 0, new ModelResourceLocation("erukabaubles:brooch_sapphire", "inventory"));
		ModelLoader.setCustomModelResourceLocation(BROOCH_TOPAZ, 0, new ModelResourceLocation("erukabaubles:brooch_topaz", "inventory"));
		ModelLoader.setCustomModelResourceLocation(BROOCH_HEARTSTONE, 0, new ModelResourceLocation("erukabaubles:brooch_heartstone", "inventory"));
		
		ModelLoader.setCustomModelResourceLocation(PENDANT_SURF, 0, new ModelResourceLocation("erukabaubles:pendant_surf", "inventory"));
		ModelLoader.setCustomModelResourceLocation(PENDANT_STRIDER, 0, new ModelResourceLocation("erukabaubles:pendant_strider", "inventory"));
		ModelLoader.setCustomModelResourceLocation(PENDANT_AVOID, 0, new ModelResourceLocation("erukabaubles:pendant_avoid", "inventory"));
		ModelLoader.setCustomModelResourceLocation(PENDANT_TRAVELLER, 0, new ModelResourceLocation("erukabaubles:pendant_traveller", "inventory"));
		
		// This mirrors the check in onRegistry, so models are bound to the medal items only in the
		// runs where they were registered.
		if(Loader.isModLoaded("erukajewel")) {
			ModelLoader.setCustomModelResourceLocation(MEADL_SALUBRITY, 0, new ModelResourceLocation("erukabaubles:medal_redheart", "inventory"));
			ModelLoader.setCustomModelResourceLocation(MEADL_LUCIDUS, 0, new ModelResourceLocation("erukabaubles:medal_orangeheart", "inventory"));
			ModelLoader.setCustomModelResourceLocation(MEADL_VANESCO, 0, new ModelResourceLocation("erukabaubles:medal_yellowheart", "inventory"));
			ModelLoader.setCustomModelResourceLocation(MEADL_AGAMOTTO, 0, new ModelResourceLocation("erukabaubles:medal_greenheart", "inventory"));
			ModelLoader.setCustomModelResourceLocation(MEADL_EGO, 0, new ModelResourceLocation("erukabaubles:medal_cyanheart", "inventory"));
			ModelLoader.setCustomModelResourceLocation(MEADL_APPARATE, 0, new ModelResourceLocation("erukabaubles:medal_blueheart", "inventory"));
			ModelLoader.setCustomModelResourceLocation(MEADL_POTENTIA, 0, new ModelResourceLocation("erukabaubles:medal_purpleheart", "inventory"));
			ModelLoader.setCustomModelResourceLocation(MEADL_KUUGA, 0, new ModelResourceLocation("erukabaubles:medal_clearheart", "inventory"));
			ModelLoader.setCustomModelResourceLocation(MEADL_CHROMATIC, 0, new ModelResourceLocation("erukabaubles:medal_colorfulheart", "inventory"));
		}
		
		// The memorial models are bound unconditionally, matching their unconditional
		// registration.
		ModelLoader.setCustomModelResourceLocation(MEMORIAL_TDSZ, 0, new ModelResourceLocation("erukabaubles:memorial_tdsz", "inventory"));
		ModelLoader.setCustomModelResourceLocation(MEMORIAL_MAFIA, 0, new ModelResourceLocation("erukabaubles:memorial_mafia", "inventory"));
		ModelLoader.setCustomModelResourceLocation(MEMORIAL_RUNO, 0, new ModelResourceLocation("erukabaubles:memorial_runo", "inventory"));
	}
	
	/**
	 * This method is not subscribed to any event, so it runs only when other code calls it
	 * directly. Each recipe turns one ore item into a gem stack of count 1, because new
	 * ItemStack(item) creates a single item, and awards the float experience amount. The ItemBlock
	 * fields are the inputs because they are the items that represent the ore blocks.
	 */
	public static void registSmelting() {
		// Seven gem ores each yield their plain gem for 1.0F experience. Diamond and emerald have
		// no entries, since no ores exist for them in this class.
		GameRegistry.addSmelting(ORE_AMBER, new ItemStack(AMBER), 1.0F);
		GameRegistry.addSmelting(ORE_AMETHYST, new ItemStack(AMETHYST), 1.0F);
		GameRegistry.addSmelting(ORE_AQUAMARINE, new ItemStack(AQUAMARINE), 1.0F);
		GameRegistry.addSmelting(ORE_PERIDOT, new ItemStack(PERIDOT), 1.0F);
		GameRegistry.addSmelting(ORE_RUBY, new ItemStack(RUBY), 1.0F);
		GameRegistry.addSmelting(ORE_SAPPHIRE, new ItemStack(SAPPHIRE), 1.0F);
		GameRegistry.addSmelting(ORE_TOPAZ, new ItemStack(TOPAZ), 1.0F);
		// The heartstone ore yields the custom HEARTSTONE gem rather than a plain Item constant,
		// with the same 1.0F as the seven gem ores.
		GameRegistry.addSmelting(ORE_HEART, new ItemStack(HEARTSTONE), 1.0F);
		// The experience ore gives 2.0F, twice the 1.0F of every other ore in this method.
		GameRegistry.addSmelting(ORE_EXP, new ItemStack(GEM_EXP), 2.0F);
	}
}
