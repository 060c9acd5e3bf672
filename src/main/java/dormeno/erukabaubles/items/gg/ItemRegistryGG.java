/*
 * Creates each item of this group once as a static field at class load, then hands them to Forge:
 * onRegistry adds each to the item registry and onModelRegistry binds each to an inventory model
 * on the client. @Mod.EventBusSubscriber puts the two static handlers on the event bus, and
 * @Optional.Method ties both to the grimoireofgaia mod, so without that mod nothing here is
 * registered or modelled. Other classes read the fields directly, as ItemPearlNecklace does with
 * PEARL_NECKLACE_WORN when drawing. Field order matters, because static initializers run top to
 * bottom.
 */
package dormeno.erukabaubles.items.gg;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Optional;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.registries.IForgeRegistry;

@Mod.EventBusSubscriber
public class ItemRegistryGG {

    public static final ItemMedalBerry MEDAL_BERRY = new ItemMedalBerry("medal_berry");

    /**
     * The five berries pass the same two numbers to the constructor; only the registry name
     * differs.
     */
    public static final ItemFoodBerry BERRY_CURE = new ItemFoodBerry("berry_cure", 3, 0.6f);
    public static final ItemFoodBerry BERRY_FIRE = new ItemFoodBerry("berry_fire", 3, 0.6f);
    public static final ItemFoodBerry BERRY_HEALTH = new ItemFoodBerry("berry_health", 3, 0.6f);
    public static final ItemFoodBerry BERRY_ICE = new ItemFoodBerry("berry_ice", 3, 0.6f);
    public static final ItemFoodBerry BERRY_OCEAN = new ItemFoodBerry("berry_ocean", 3, 0.6f);

    /**
     * These four fruits use larger arguments than the berries: 10 for YOMOTSUHEGUI and HELHEIM, 6
     * for REN_SHEN_GUO and PAN_TAO.
     */
    public static final ItemFoodBerry YOMOTSUHEGUI = new ItemFoodBerry("yomotsuhegui_fruit", 10, 0.5f);
    public static final ItemFoodBerry HELHEIM = new ItemFoodBerry("helheim_fruit", 10, 1f);
    public static final ItemFoodBerry REN_SHEN_GUO = new ItemFoodBerry("ren_shen_guo", 6, 0.8f);
    public static final ItemFoodBerry PAN_TAO = new ItemFoodBerry("pan_tao", 6, 0.8f);

    public static final ItemPearlNecklace PEARL_NECKLACE = new ItemPearlNecklace("pearl_necklace");
    /**
     * A plain Item with no behaviour of its own, registered so that
     * ItemPearlNecklace.onPlayerBaubleRender can draw its model on the player's body.
     */
    public static final Item PEARL_NECKLACE_WORN = new Item().setRegistryName("pearl_necklace_worn").func_77655_b("erukabaubles.pearl_necklace_worn");
    public static final ItemBroochPearl BROOCH_PEARL = new ItemBroochPearl("brooch_pearl");

    public static final ItemFoodCatBurger NYANBURGER = new ItemFoodCatBurger("nyanburger", 11, 0.64F);
    public static final ItemInfantilismCake INFANTILISM_CAKE = new ItemInfantilismCake("infantilism_cake", 6, 0.4F);
    public static final ItemFoodSnowPawpad SNOW_PAWPAD = new ItemFoodSnowPawpad("snow_paw", 2, 0.1f);
    public static final ItemFoodAzureJelly AZURE_JELLY = new ItemFoodAzureJelly("azure_jelly", 6, 0.5f);
    public static final ItemFoodHealthFood HEALTH_FOOD = new ItemFoodHealthFood("health_food", 10, 0.5f);

    public static final ItemGigaKnightBelt GIGA_KNIGHT_BELT = new ItemGigaKnightBelt("giga_knight_belt");
    /**
     * Two more plain Items built the same way as PEARL_NECKLACE_WORN, each registered and given
     * its own model below.
     */
    public static final Item GIGA_KNIGHT_BELT_WORN = new Item().setRegistryName("giga_knight_belt_worn").func_77655_b("erukabaubles.giga_knight_belt_worn");
    public static final Item GIGA_KNIGHT_BELT_WORN_WARN = new Item().setRegistryName("giga_knight_belt_worn_warn").func_77655_b("erukabaubles.giga_knight_belt_worn_warn");

    /**
     * Must stay above the four ItemSkinsuit fields: their constructor reads this field, and a
     * field declared below them would still be null when they are built. The four-entry array is
     * indexed by slot index (feet, legs, chest, head), giving 3, 6, 8 and 3; 25 is enchantability,
     * 1.0F toughness, and the durability argument is 0.
     */
    public static final ItemArmor.ArmorMaterial SKINSUIT_OF_GIGA_KNIGHT = EnumHelper.addArmorMaterial("erukabaubles.skinsuit_of_giga_knight", "erukabaubles:giga", 0, new int[]{3, 6, 8, 3}, 25, SoundEvents.field_187725_r, 1.0F);

    /**
     * One piece per armour slot; ItemSkinsuit builds each registry name from its slot, so the four
     * names never collide.
     */
    public static final ItemSkinsuit HEAD_GIGA = new ItemSkinsuit(EntityEquipmentSlot.HEAD);
    public static final ItemSkinsuit CHEST_GIGA = new ItemSkinsuit(EntityEquipmentSlot.CHEST);
    public static final ItemSkinsuit LEGS_GIGA = new ItemSkinsuit(EntityEquipmentSlot.LEGS);
    public static final ItemSkinsuit FEET_GIGA = new ItemSkinsuit(EntityEquipmentSlot.FEET);

    /**
     * Registers each static item once. A new item needs a line here and one in onModelRegistry, or
     * it will be missing from the game or lack its inventory model.
     */
    @SubscribeEvent
    @Optional.Method(modid = "grimoireofgaia")
    public static void onRegistry(RegistryEvent.Register<Item> event) {
        IForgeRegistry<Item> reg = event.getRegistry();

        reg.register(MEDAL_BERRY);
        reg.register(BERRY_CURE);
        reg.register(BERRY_FIRE);
        reg.register(BERRY_HEALTH);
        reg.register(BERRY_ICE);
        reg.register(BERRY_OCEAN);
        reg.register(YOMOTSUHEGUI);
        reg.register(HELHEIM);
        reg.register(REN_SHEN_GUO);
        reg.register(PAN_TAO);
        reg.register(PEARL_NECKLACE);
        reg.register(PEARL_NECKLACE_WORN);
        reg.register(BROOCH_PEARL);
        reg.register(NYANBURGER);
        reg.register(INFANTILISM_CAKE);
        reg.register(SNOW_PAWPAD);
        reg.register(AZURE_JELLY);
        reg.register(HEALTH_FOOD);
        reg.register(GIGA_KNIGHT_BELT);
        reg.register(GIGA_KNIGHT_BELT_WORN);
        reg.register(GIGA_KNIGHT_BELT_WORN_WARN);
        reg.register(HEAD_GIGA);
        reg.register(CHEST_GIGA);
        reg.register(LEGS_GIGA);
        reg.register(FEET_GIGA);

    }

    /**
     * SideOnly(CLIENT) keeps ModelLoader off dedicated servers; every item here is bound at
     * metadata 0 with the "inventory" variant.
     */
    @SubscribeEvent
    @Optional.Method(modid = "grimoireofgaia")
    @SideOnly(Side.CLIENT)
    public static void onModelRegistry(ModelRegistryEvent event) {
        // Each location repeats the item's registry name under the erukabaubles domain, so
        // renaming an item means changing both strings together.
        ModelLoader.setCustomModelResourceLocation(MEDAL_BERRY, 0, new ModelResourceLocation("erukabaubles:medal_berry", "inventory"));

        ModelLoader.setCustomModelResourceLocation(BERRY_CURE, 0, new ModelResourceLocation("erukabaubles:berry_cure", "inventory"));
        ModelLoader.setCustomModelResourceLocation(BERRY_FIRE, 0, new ModelResourceLocation("erukabaubles:berry_fire", "inventory"));
        ModelLoader.setCustomModelResourceLocation(BERRY_HEALTH, 0, new ModelResourceLocation("erukabaubles:berry_health", "inventory"));
        ModelLoader.setCustomModelResourceLocation(BERRY_ICE, 0, new ModelResourceLocation("erukabaubles:berry_ice", "inventory"));
        ModelLoader.setCustomModelResourceLocation(BERRY_OCEAN, 0, new ModelResourceLocation("erukabaubles:berry_ocean", "inventory"));

        ModelLoader.setCustomModelResourceLocation(YOMOTSUHEGUI, 0, new ModelResourceLocation("erukabaubles:yomotsuhegui_fruit", "inventory"));
        ModelLoader.setCustomModelResourceLocation(HELHEIM, 0, new ModelResourceLocation("erukabaubles:helheim_fruit", "inventory"));
        ModelLoader.setCustomModelResourceLocation(REN_SHEN_GUO, 0, new ModelResourceLocation("erukabaubles:ren_shen_guo", "inventory"));
        ModelLoader.setCustomModelResourceLocation(PAN_TAO, 0, new ModelResourceLocation("erukabaubles:pan_tao", "inventory"));

        ModelLoader.setCustomModelResourceLocation(PEARL_NECKLACE, 0, new ModelResourceLocation("erukabaubles:pearl_necklace", "inventory"));
        ModelLoader.setCustomModelResourceLocation(PEARL_NECKLACE_WORN, 0, new ModelResourceLocation("erukabaubles:pearl_necklace_worn", "inventory"));
        ModelLoader.setCustomModelResourceLocation(BROOCH_PEARL, 0, new ModelResourceLocation("erukabaubles:brooch_pearl", "inventory"));

        ModelLoader.setCustomModelResourceLocation(NYANBURGER, 0, new ModelResourceLocation("erukabaubles:nyanburger", "inventory"));
        ModelLoader.setCustomModelResourceLocation(INFANTILISM_CAKE, 0, new ModelResourceLocation("erukabaubles:infantilism_cake", "inventory"));
        // The location is snow_paw, not snow_pawpad, because it follows the registry name passed
        // to the constructor and not the field name.
        ModelLoader.setCustomModelResourceLocation(SNOW_PAWPAD, 0, new ModelResourceLocation("erukabaubles:snow_paw", "inventory"));
        ModelLoader.setCustomModelResourceLocation(AZURE_JELLY, 0, new ModelResourceLocation("erukabaubles:azure_jelly", "inventory"));
        ModelLoader.setCustomModelResourceLocation(HEALTH_FOOD, 0, new ModelResourceLocation("erukabaubles:health_food", "inventory"));

        ModelLoader.setCustomModelResourceLocation(GIGA_KNIGHT_BELT, 0, new ModelResourceLocation("erukabaubles:giga_knight_belt", "inventory"));
        ModelLoader.setCustomModelResourceLocation(GIGA_KNIGHT_BELT_WORN, 0, new ModelResourceLocation("erukabaubles:giga_knight_belt_worn", "inventory"));
        ModelLoader.setCustomModelResourceLocation(GIGA_KNIGHT_BELT_WORN_WARN, 0, new ModelResourceLocation("erukabaubles:giga_knight_belt_worn_warn", "inventory"));

        // The four skinsuit pieces break the naming pattern and share the one giga_icon model, so
        // they all look the same in the inventory.
        ModelLoader.setCustomModelResourceLocation(HEAD_GIGA, 0, new ModelResourceLocation("erukabaubles:giga_icon", "inventory"));
        ModelLoader.setCustomModelResourceLocation(CHEST_GIGA, 0, new ModelResourceLocation("erukabaubles:giga_icon", "inventory"));
        ModelLoader.setCustomModelResourceLocation(LEGS_GIGA, 0, new ModelResourceLocation("erukabaubles:giga_icon", "inventory"));
        ModelLoader.setCustomModelResourceLocation(FEET_GIGA, 0, new ModelResourceLocation("erukabaubles:giga_icon", "inventory"));

    }
}
