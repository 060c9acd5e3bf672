/*
 * Holds the static instances of this module's items, registers them with Forge on the item
 * registry event and binds their inventory models on the client. Items are built during static
 * initialization in declaration order, so the armor material has to be declared before the
 * ItemFursuit fields that read it. Both event handlers carry @Optional.Method for modid "choco",
 * so they are only kept when that mod is present. registSmelting is not an event handler and runs
 * only when something calls it directly.
 */
package dormeno.erukabaubles.items.scm;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Optional;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.registries.IForgeRegistry;

import dormeno.erukabaubles.creativetab.TabErukaBaubles;

@Mod.EventBusSubscriber
public class ItemRegistrySCM
{

	//素材
	public static final Item GOLD_FOIL = new Item().setRegistryName("gold_foil").func_77655_b("erukabaubles.gold_foil").func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
	

	// 功能巧克力
	public static final ItemFoodGoldenCoinChocolate GOLDEN_COIN_CHOCO = new ItemFoodGoldenCoinChocolate("gold_coin_choco", 1, 0.5F);
	/**
	 * The hunger amounts run 1 to 6 across the six chocolates and also set their effect length at
	 * 200 ticks per point. Saturation is 0.5 for all of them except YUAN_BAO_CHOCO, which has 0.6.
	 */
	public static final ItemFoodGoldenCoinChocolate GOLDEN_ORB_CHOCO = new ItemFoodGoldenCoinChocolate("gold_orb_choco", 2, 0.5F);
	public static final ItemFoodGoldenCoinChocolate GOLDEN_PAW_CHOCO = new ItemFoodGoldenCoinChocolate("gold_paw_choco", 3, 0.5F);
	public static final ItemFoodGoldenCoinChocolate GOLDEN_EGG_CHOCO = new ItemFoodGoldenCoinChocolate("golden_egg_choco", 4, 0.5F);
	public static final ItemFoodGoldenCoinChocolate GOLDEN_HEART_CHOCO = new ItemFoodGoldenCoinChocolate("golden_heart_choco", 5, 0.5F);
	public static final ItemFoodGoldenCoinChocolate YUAN_BAO_CHOCO = new ItemFoodGoldenCoinChocolate("yuan_bao_choco", 6, 0.6F);
	/**
	 * The brooch's wear tick picks among exactly these six chocolate fields, so adding or removing
	 * a chocolate also means changing its switch.
	 */
	public static final ItemSCMBrooch BROOCH_SCM = new ItemSCMBrooch("brooch_choco");
	
	public static final RingOfAir RING_OF_AIR = new RingOfAir("ring_of_air");
	
	// 空气毛皮盔甲
	public static final ItemArmor.ArmorMaterial FURSUIT_OF_AIR = EnumHelper.addArmorMaterial("erukabaubles.fursuit_of_air", "erukabaubles:gran",
			0, new int[] { 3, 6, 8, 3 }, 25, SoundEvents.field_187886_fs, 1.0F);
	/**
	 * The material above has durability 0, reductions {3, 6, 8, 3}, enchantability 25 and
	 * toughness 1.0. These armor fields must stay below it, or their constructors would see a null
	 * material.
	 */
	public static final ItemFursuit HEAD_AIR = new ItemFursuit(EntityEquipmentSlot.HEAD);
	public static final ItemFursuit CHEST_AIR = new ItemFursuit(EntityEquipmentSlot.CHEST);
	public static final ItemFursuit LEGS_AIR = new ItemFursuit(EntityEquipmentSlot.LEGS);
	public static final ItemFursuit FEET_AIR = new ItemFursuit(EntityEquipmentSlot.FEET);
	
	/**
	 * Hunger amount 6. Its saturation is fixed at 0.6 inside ItemInfinityChocolate.
	 */
	public static final ItemInfinityChocolate INFINITY_CHOCOLATE = new ItemInfinityChocolate(6, "infinity_chocolate");
	
	@SubscribeEvent
	@Optional.Method(modid="choco")
	public static void onRegistry(RegistryEvent.Register<Item> event)
	{
		// Registers every static item once. An item left out here has no registry entry, but its
		// model binding below would still be attempted.
		IForgeRegistry<Item> registry = event.getRegistry();

		registry.register(GOLD_FOIL);
		registry.register(GOLDEN_COIN_CHOCO);
		registry.register(GOLDEN_ORB_CHOCO);
		registry.register(GOLDEN_PAW_CHOCO);
		registry.register(GOLDEN_EGG_CHOCO);
		registry.register(GOLDEN_HEART_CHOCO);
		registry.register(YUAN_BAO_CHOCO);
		registry.register(BROOCH_SCM);
		registry.register(RING_OF_AIR);
		registry.register(HEAD_AIR);
		registry.register(CHEST_AIR);
		registry.register(LEGS_AIR);
		registry.register(FEET_AIR);
		registry.register(INFINITY_CHOCOLATE);
	}

	@SubscribeEvent
	@Optional.Method(modid="choco")
	@SideOnly(Side.CLIENT)
	public static void onModelRegistry(ModelRegistryEvent event)
	{
		// Every item binds metadata 0 to an inventory model named after its registry name, except
		// the four armor pieces.
		ModelLoader.setCustomModelResourceLocation(GOLD_FOIL, 0, new ModelResourceLocation("erukabaubles:gold_foil", "inventory"));
		ModelLoader.setCustomModelResourceLocation(GOLDEN_COIN_CHOCO, 0,
				new ModelResourceLocation("erukabaubles:gold_coin_choco", "inventory"));
		ModelLoader.setCustomModelResourceLocation(GOLDEN_ORB_CHOCO, 0,
				new ModelResourceLocation("erukabaubles:gold_orb_choco", "inventory"));
		ModelLoader.setCustomModelResourceLocation(GOLDEN_PAW_CHOCO, 0,
				new ModelResourceLocation("erukabaubles:gold_paw_choco", "inventory"));
		ModelLoader.setCustomModelResourceLocation(GOLDEN_EGG_CHOCO, 0,
				new ModelResourceLocation("erukabaubles:golden_egg_choco", "inventory"));
		ModelLoader.setCustomModelResourceLocation(GOLDEN_HEART_CHOCO, 0,
				new ModelResourceLocation("erukabaubles:golden_heart_choco", "inventory"));
		ModelLoader.setCustomModelResourceLocation(YUAN_BAO_CHOCO, 0,
				new ModelResourceLocation("erukabaubles:yuan_bao_choco", "inventory"));
		ModelLoader.setCustomModelResourceLocation(BROOCH_SCM, 0, new ModelResourceLocation("erukabaubles:brooch_choco", "inventory"));
		ModelLoader.setCustomModelResourceLocation(RING_OF_AIR, 0, new ModelResourceLocation("erukabaubles:ring_of_air", "inventory"));
		// All four armor pieces share the single "gran_icon" model instead of using one per slot.
		ModelLoader.setCustomModelResourceLocation(HEAD_AIR, 0, new ModelResourceLocation("erukabaubles:gran_icon", "inventory"));
		ModelLoader.setCustomModelResourceLocation(CHEST_AIR, 0, new ModelResourceLocation("erukabaubles:gran_icon", "inventory"));
		ModelLoader.setCustomModelResourceLocation(LEGS_AIR, 0, new ModelResourceLocation("erukabaubles:gran_icon", "inventory"));
		ModelLoader.setCustomModelResourceLocation(FEET_AIR, 0, new ModelResourceLocation("erukabaubles:gran_icon", "inventory"));
		ModelLoader.setCustomModelResourceLocation(INFINITY_CHOCOLATE, 0, new ModelResourceLocation("erukabaubles:infinity_chocolate", "inventory"));
	}
	
	public static void registSmelting()
	{
		// Smelting one GOLD_FOIL yields one Items.field_151074_bl and 0.1 experience.
		GameRegistry.addSmelting(GOLD_FOIL, new ItemStack(Items.field_151074_bl), 0.1F);
	}
}
