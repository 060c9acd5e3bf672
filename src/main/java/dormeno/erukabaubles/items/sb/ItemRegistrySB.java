/*
 * Creates one shared instance of each item in this package as static fields and hands them to
 * Forge through two event handlers. onRegistry adds every item to the item registry.
 * onModelRegistry runs on the client only and binds each item to an inventory model. Both handlers
 * carry @Optional.Method for the slashblade mod id, so when that mod is not loaded neither handler
 * runs and none of these items are registered or given models. A new item needs three things: a
 * field, a register call and a model line.
 */
package dormeno.erukabaubles.items.sb;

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

@Mod.EventBusSubscriber
public class ItemRegistrySB {
    /**
     * The second argument becomes ItemSlashSoul.COUNT, which scales what feeding the soul to a
     * blade stand gives: 1 for PROUDSOUL up to 4 for HELLFIRE. These objects are built once when
     * the class loads. The registry and model handlers use the same objects, and ItemSlashSoul
     * compares against them by identity.
     */
    public static final ItemSlashSoul PROUDSOUL = new ItemSlashSoul("proudsoul", 1);
    public static final ItemSlashSoul SPIRIT = new ItemSlashSoul("spirit", 2);
    public static final ItemSlashSoul SHIRANUI = new ItemSlashSoul("shiranui", 3);
    public static final ItemSlashSoul HELLFIRE = new ItemSlashSoul("hellfire", 4);
    
    public static final ItemSakura SAKURA = new ItemSakura("usuzakura");
    public static final ItemJadeFox KITSUNE = new ItemJadeFox("kitsune");
    public static final ItemRainbowFlower RAINBOWFLOWER = new ItemRainbowFlower("rainbow_flower");
    public static final ItemPowerFruit POWER_APPLE = new ItemPowerFruit("power_fruit");
    public static final ItemTearFluorite FOX_TEAR = new ItemTearFluorite("tear_fluorite");
    
    public static final ItemElderHandguard ELDER_HANDGUARD = new ItemElderHandguard("elder_handguard");
    
    public static final ItemMagatama MAGATAMA = new ItemMagatama("magatama");
    /**
     * The three _WORN entries are bare Item objects that set only a registry name and a
     * translation key. No creative tab, stack size or behaviour is set on them here.
     */
    public static final Item MAGATAMA_WORN = new Item().setRegistryName("magatama_worn").func_77655_b("erukabaubles.magatama_worn");
    public static final ItemGoldenBell GOLDEN_BELL = new ItemGoldenBell("goldenbell");
    public static final Item GOLDEN_BELL_WORN = new Item().setRegistryName("goldenbell_worn").func_77655_b("erukabaubles.goldenbell_worn");
    public static final ItemSophringKey SOPHRING_KEY = new ItemSophringKey("sophring_key");
    public static final Item SOPHRING_KEY_WORN = new Item().setRegistryName("sophring_key_worn").func_77655_b("erukabaubles.sophring_key_worn");
    
    public static final ItemSoulEater SOUL_EATER = new ItemSoulEater("souleater");
    
    public static final ItemMedalSakura MEDAL_SAKURA = new ItemMedalSakura("medal_sakura");
    public static final ItemTransformPowder TRANSFORM_POWDER = new ItemTransformPowder("transform_powder");
    public static final ItemMedalSmokinSickStyle MEDAL_SSS = new ItemMedalSmokinSickStyle("medal_sss");
    public static final ItemMedalSamurice MEDAL_SAMURICE = new ItemMedalSamurice("medal_samurice");
    
    /**
     * Forge calls this during item registration. Each object must already carry a registry name
     * when it is registered; the item constructors or setRegistryName provide it.
     */
    @SubscribeEvent
    @Optional.Method(modid = "flammpfeil.slashblade")
    public static void onRegistry(RegistryEvent.Register<Item> event) {
        // Every field declared above is registered here exactly once. An item left out of this
        // list never enters the game, even though its field exists.
        IForgeRegistry<Item> registry = event.getRegistry();
        registry.register(PROUDSOUL);
        registry.register(SPIRIT);
        registry.register(SHIRANUI);
        registry.register(HELLFIRE);
        
        registry.register(SAKURA);
        registry.register(KITSUNE);
        registry.register(RAINBOWFLOWER);
        registry.register(POWER_APPLE);
        registry.register(FOX_TEAR);
        
        registry.register(ELDER_HANDGUARD);
        
        registry.register(MAGATAMA);
        registry.register(MAGATAMA_WORN);
        registry.register(GOLDEN_BELL);
        registry.register(GOLDEN_BELL_WORN);
        registry.register(SOPHRING_KEY);
        registry.register(SOPHRING_KEY_WORN);
        
        registry.register(SOUL_EATER);
        
        registry.register(MEDAL_SAKURA);
        registry.register(MEDAL_SSS);
        registry.register(MEDAL_SAMURICE);
        registry.register(TRANSFORM_POWDER);
    }

    /**
     * SideOnly removes this method from a dedicated server, where ModelLoader is not available.
     */
    @SideOnly(value = Side.CLIENT)
    @SubscribeEvent
    @Optional.Method(modid = "flammpfeil.slashblade")
    public static void onModelRegistry(ModelRegistryEvent event) {
        // Each call maps metadata 0 of an item to the model "erukabaubles:<path>" with the
        // "inventory" variant. For example, SAKURA is registered as "usuzakura", so it loads the
        // usuzakura item model. No model is set here for other metadata values.
        ModelLoader.setCustomModelResourceLocation(PROUDSOUL, 0, new ModelResourceLocation("erukabaubles:proudsoul", "inventory"));
        ModelLoader.setCustomModelResourceLocation(SPIRIT, 0, new ModelResourceLocation("erukabaubles:spirit", "inventory"));
        ModelLoader.setCustomModelResourceLocation(SHIRANUI, 0, new ModelResourceLocation("erukabaubles:shiranui", "inventory"));
        ModelLoader.setCustomModelResourceLocation(HELLFIRE, 0, new ModelResourceLocation("erukabaubles:hellfire", "inventory"));
        
        ModelLoader.setCustomModelResourceLocation(SAKURA, 0, new ModelResourceLocation("erukabaubles:usuzakura", "inventory"));
        ModelLoader.setCustomModelResourceLocation(KITSUNE, 0, new ModelResourceLocation("erukabaubles:kitsune", "inventory"));
        ModelLoader.setCustomModelResourceLocation(RAINBOWFLOWER, 0, new ModelResourceLocation("erukabaubles:rainbow_flower", "inventory"));
        ModelLoader.setCustomModelResourceLocation(POWER_APPLE, 0, new ModelResourceLocation("erukabaubles:power_fruit", "inventory"));
        ModelLoader.setCustomModelResourceLocation(FOX_TEAR, 0, new ModelResourceLocation("erukabaubles:tear_fluorite", "inventory"));
        
        ModelLoader.setCustomModelResourceLocation(ELDER_HANDGUARD, 0, new ModelResourceLocation("erukabaubles:elder_handguard", "inventory"));
        
        ModelLoader.setCustomModelResourceLocation(MAGATAMA, 0, new ModelResourceLocation("erukabaubles:magatama", "inventory"));
        ModelLoader.setCustomModelResourceLocation(MAGATAMA_WORN, 0, new ModelResourceLocation("erukabaubles:magatama_worn", "inventory"));
        ModelLoader.setCustomModelResourceLocation(GOLDEN_BELL, 0, new ModelResourceLocation("erukabaubles:goldenbell", "inventory"));
        ModelLoader.setCustomModelResourceLocation(GOLDEN_BELL_WORN, 0, new ModelResourceLocation("erukabaubles:goldenbell_worn", "inventory"));
        ModelLoader.setCustomModelResourceLocation(SOPHRING_KEY, 0, new ModelResourceLocation("erukabaubles:sophring_key", "inventory"));
        ModelLoader.setCustomModelResourceLocation(SOPHRING_KEY_WORN, 0, new ModelResourceLocation("erukabaubles:sophring_key_worn", "inventory"));
        
        ModelLoader.setCustomModelResourceLocation(SOUL_EATER, 0, new ModelResourceLocation("erukabaubles:souleater", "inventory"));
        
        ModelLoader.setCustomModelResourceLocation(MEDAL_SAKURA, 0, new ModelResourceLocation("erukabaubles:medal_sakura", "inventory"));
        ModelLoader.setCustomModelResourceLocation(TRANSFORM_POWDER, 0, new ModelResourceLocation("erukabaubles:transform_powder", "inventory"));
        
        // As in every line above, the model path matches the item's registry name, so renaming an
        // item means changing its path here too.
        ModelLoader.setCustomModelResourceLocation(MEDAL_SSS, 0, new ModelResourceLocation("erukabaubles:medal_sss", "inventory"));
        ModelLoader.setCustomModelResourceLocation(MEDAL_SAMURICE, 0, new ModelResourceLocation("erukabaubles:medal_samurice", "inventory"));
    }
}
