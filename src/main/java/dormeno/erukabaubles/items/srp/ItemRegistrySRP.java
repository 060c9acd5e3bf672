/*
 * Holds one shared instance of each item as a static final field and hands those instances to
 * Forge in two stages. onRegistry adds all of them to the item registry during
 * RegistryEvent.Register. On the client, onModelRegistry then binds metadata 0 of the same
 * instances to an inventory model. That model's path under the erukabaubles domain repeats the
 * name string each item was built with. Both handlers carry @Optional.Method for srparasites, so
 * Forge strips them when that mod is absent; the fields are not covered by that annotation. Adding
 * an item takes a field, a register call and a model call.
 */
package dormeno.erukabaubles.items.srp;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Optional;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.registries.IForgeRegistry;

import dormeno.erukabaubles.creativetab.TabErukaBaubles;

@Mod.EventBusSubscriber
public class ItemRegistrySRP 
{
	
	/**
	 * These three are plain Item instances with no subclass behaviour. The chain sets the registry
	 * name, passes 'erukabaubles.' plus the name to func_77655_b and passes the shared
	 * TabErukaBaubles tab to func_77637_a, the same steps ItemTinderSpark's constructor takes for
	 * itself.
	 */
	public static final Item THEIA_SHARD = new Item().setRegistryName("theia_shard").func_77655_b("erukabaubles.theia_shard").func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
	/**
	 * The field name TRINITY_THING differs from its name string 'trinity_item'. Registration and
	 * the model path go by the string, so renaming the field changes neither.
	 */
	public static final Item TRINITY_THING = new Item().setRegistryName("trinity_item").func_77655_b("erukabaubles.trinity_item").func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
	public static final Item DIRAC_MODEL = new Item().setRegistryName("dirac_model").func_77655_b("erukabaubles.dirac_model").func_77637_a(TabErukaBaubles.TABERUKABAUBLES);

	/**
	 * What the leading number means is decided inside ItemQuickEatFood and ItemNormalFood. The
	 * string reappears as the model path in onModelRegistry, so renaming it means changing both
	 * places.
	 */
	public static final ItemQuickEatFood CHOCOLATE = new ItemQuickEatFood(3, "chocolate");
	public static final ItemQuickEatFood COTTON_CANDY = new ItemQuickEatFood(1, "cotton_candy");
	public static final ItemNormalFood ENERGY_BAR = new ItemNormalFood(6, "energy_bar");
	public static final ItemQuickEatFood MINT_CANDY = new ItemQuickEatFood(1, "mint_candy");
	public static final ItemQuickEatFood CRACKER = new ItemQuickEatFood(2, "cracker");
	public static final ItemQuickEatFood LOLLIPOP = new ItemQuickEatFood(1, "lollipop");
    public static final ItemNormalFood DRY_MEAT = new ItemNormalFood(8, "dry_meat");
    /**
     * SPAM is built as 'luncheon_meat' and DRY_VEGETABLE below as 'veggie_strips'; the model calls
     * further down use these strings, not the field names.
     */
    public static final ItemNormalFood SPAM = new ItemNormalFood(8, "luncheon_meat");
	public static final ItemQuickEatFood DRY_FRUIT = new ItemQuickEatFood(1, "dry_fruit");
	public static final ItemQuickEatFood DRY_VEGETABLE = new ItemQuickEatFood(1, "veggie_strips");
	public static final ItemFoodMultiple BUCELLATUM = new ItemFoodMultiple(6, 3, "bucellatum");
	public static final ItemMREPackage MRE = new ItemMREPackage("mre");
	public static final ItemPlaster PLASTER = new ItemPlaster("plaster");

    /**
     * The three pills share one class and differ only in their name and the trailing number passed
     * to ItemPill. Each still gets its own model at metadata 0.
     */
    public static final ItemPill BALL_OF_STEEL = new ItemPill("ball_of_steel", 0);
    public static final ItemPill POWER_PILL = new ItemPill("power_pill", 1);
    public static final ItemPill PAIN_PILL = new ItemPill("pain_pill", 2);
    public static final ItemAdrenalin ADRENALIN = new ItemAdrenalin("adrenalin");
    public static final ItemMedkit MED = new ItemMedkit("medical_bag");

    public static final ItemTransmitter TRANSMITTER = new ItemTransmitter("transmitter");
    public static final ItemCronenbergUnit CRONENBERG_UNIT = new ItemCronenbergUnit("cronenberg_unit");
    public static final ItemWarpDrive WARP_DRIVE = new ItemWarpDrive("warp_drive");

    public static final ItemGlazeHeart GLAZE_HEART = new ItemGlazeHeart("glaze_heart");

	/**
	 * TINDER_SPARK is built as 'flame_of_life', which its constructor passes to setRegistryName,
	 * so its model path uses that string as well.
	 */
	public static final ItemTinderSpark TINDER_SPARK = new ItemTinderSpark("flame_of_life");
	
	public static final ItemAjaStone AJA_STONE = new ItemAjaStone("aja_stone");
	
	/**
	 * Each register call takes the field instance itself, so the object the game registers is the
	 * same one onModelRegistry later binds a model to.
	 */
	@Optional.Method(modid = "srparasites")
	@SubscribeEvent
	public static void onRegistry(final RegistryEvent.Register<Item> event)
	{
	   final IForgeRegistry<Item> registry = event.getRegistry();
	   
	   registry.register(THEIA_SHARD);
	   registry.register(TRINITY_THING);
	   registry.register(DIRAC_MODEL);
	   
	   registry.register(CHOCOLATE);
	   registry.register(COTTON_CANDY);
	   registry.register(ENERGY_BAR);
	   registry.register(MINT_CANDY);
	   registry.register(CRACKER);
	   registry.register(LOLLIPOP);
	   registry.register(DRY_MEAT);
	   registry.register(SPAM);
	   registry.register(DRY_FRUIT);
	   registry.register(DRY_VEGETABLE);
	   registry.register(BUCELLATUM);

	   registry.register(MRE);
	   registry.register(PLASTER);

	   registry.register(BALL_OF_STEEL);
	   registry.register(POWER_PILL);
	   registry.register(PAIN_PILL);
	   registry.register(ADRENALIN);
	   registry.register(MED);

	   registry.register(TRANSMITTER);
	   registry.register(CRONENBERG_UNIT);
	   registry.register(WARP_DRIVE);

	   registry.register(GLAZE_HEART);

	   registry.register(TINDER_SPARK);
	   
	   registry.register(AJA_STONE);
    }
	
	@Optional.Method(modid = "srparasites")
	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public static void onModelRegistry(final ModelRegistryEvent event)
	{
	    // Metadata 0 with the 'inventory' variant selects the model named by the path after
	    // 'erukabaubles:'; a stack with any other metadata gets no model from these calls.
	    ModelLoader.setCustomModelResourceLocation(THEIA_SHARD, 0, new ModelResourceLocation("erukabaubles:theia_shard", "inventory"));
	    ModelLoader.setCustomModelResourceLocation(TRINITY_THING, 0, new ModelResourceLocation("erukabaubles:trinity_item", "inventory"));
	    ModelLoader.setCustomModelResourceLocation(DIRAC_MODEL, 0, new ModelResourceLocation("erukabaubles:dirac_model", "inventory"));

	    ModelLoader.setCustomModelResourceLocation(CHOCOLATE, 0, new ModelResourceLocation("erukabaubles:chocolate", "inventory"));
	    ModelLoader.setCustomModelResourceLocation(COTTON_CANDY, 0, new ModelResourceLocation("erukabaubles:cotton_candy", "inventory"));
	    ModelLoader.setCustomModelResourceLocation(ENERGY_BAR, 0, new ModelResourceLocation("erukabaubles:energy_bar", "inventory"));
	    ModelLoader.setCustomModelResourceLocation(MINT_CANDY, 0, new ModelResourceLocation("erukabaubles:mint_candy", "inventory"));
	    ModelLoader.setCustomModelResourceLocation(CRACKER, 0, new ModelResourceLocation("erukabaubles:cracker", "inventory"));
	    ModelLoader.setCustomModelResourceLocation(LOLLIPOP, 0, new ModelResourceLocation("erukabaubles:lollipop", "inventory"));
	    ModelLoader.setCustomModelResourceLocation(DRY_MEAT, 0, new ModelResourceLocation("erukabaubles:dry_meat", "inventory"));
	    ModelLoader.setCustomModelResourceLocation(SPAM, 0, new ModelResourceLocation("erukabaubles:luncheon_meat", "inventory"));
	    ModelLoader.setCustomModelResourceLocation(DRY_FRUIT, 0, new ModelResourceLocation("erukabaubles:dry_fruit", "inventory"));
	    ModelLoader.setCustomModelResourceLocation(DRY_VEGETABLE, 0, new ModelResourceLocation("erukabaubles:veggie_strips", "inventory"));
	    ModelLoader.setCustomModelResourceLocation(BUCELLATUM, 0, new ModelResourceLocation("erukabaubles:bucellatum", "inventory"));

	    // MRE, PLASTER and the subclasses after them are built from a single name argument, so
	    // each path here must track that argument.
	    ModelLoader.setCustomModelResourceLocation(MRE, 0, new ModelResourceLocation("erukabaubles:mre", "inventory"));
	    ModelLoader.setCustomModelResourceLocation(PLASTER, 0, new ModelResourceLocation("erukabaubles:plaster", "inventory"));

	    ModelLoader.setCustomModelResourceLocation(BALL_OF_STEEL, 0, new ModelResourceLocation("erukabaubles:ball_of_steel", "inventory"));
	    ModelLoader.setCustomModelResourceLocation(POWER_PILL, 0, new ModelResourceLocation("erukabaubles:power_pill", "inventory"));
	    ModelLoader.setCustomModelResourceLocation(PAIN_PILL, 0, new ModelResourceLocation("erukabaubles:pain_pill", "inventory"));
	    ModelLoader.setCustomModelResourceLocation(ADRENALIN, 0, new ModelResourceLocation("erukabaubles:adrenalin", "inventory"));
	    ModelLoader.setCustomModelResourceLocation(MED, 0, new ModelResourceLocation("erukabaubles:medical_bag", "inventory"));

	    ModelLoader.setCustomModelResourceLocation(TRANSMITTER, 0, new ModelResourceLocation("erukabaubles:transmitter", "inventory"));
	    ModelLoader.setCustomModelResourceLocation(CRONENBERG_UNIT, 0, new ModelResourceLocation("erukabaubles:cronenberg_unit", "inventory"));
	    ModelLoader.setCustomModelResourceLocation(WARP_DRIVE, 0, new ModelResourceLocation("erukabaubles:warp_drive", "inventory"));

	    ModelLoader.setCustomModelResourceLocation(GLAZE_HEART, 0, new ModelResourceLocation("erukabaubles:glaze_heart", "inventory"));
	    ModelLoader.setCustomModelResourceLocation(TINDER_SPARK, 0, new ModelResourceLocation("erukabaubles:flame_of_life", "inventory"));

	    // A new item needs a line here as well as in onRegistry, or it is registered with no
	    // inventory model bound by this class.
	    ModelLoader.setCustomModelResourceLocation(AJA_STONE, 0, new ModelResourceLocation("erukabaubles:aja_stone", "inventory"));
	}

}
