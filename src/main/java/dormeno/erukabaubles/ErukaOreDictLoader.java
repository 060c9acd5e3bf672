/*
 * Registers the mod's gem items, storage blocks and ores with Forge's OreDictionary. Each one can
 * then be found under shared names such as "gem" and "listAllgem", and under per-material names
 * such as "gemRuby", "blockRuby" or "oreRuby". The class holds no data. One instance is built when
 * the class loads, the private constructor stops any other from being made, and callers reach it
 * through getInstance. Every entry reads its ItemRegistry field when registerOre runs, and every
 * stack has a count of 1 and metadata 0.
 */
package dormeno.erukabaubles;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class ErukaOreDictLoader {
    /**
     * Built eagerly during class initialisation, so getInstance never returns null and needs no
     * locking or lazy check.
     */
    private static final ErukaOreDictLoader instance = new ErukaOreDictLoader();


    /**
     * Empty and private, so no instance can be created outside this class.
     */
    private ErukaOreDictLoader()
    {

    }

    /**
     * Keeps no record of having run, so each call adds every entry again.
     */
    public void registerOre()
    {
        // Amber is the only gem with a fourth name, "gemAmberStatic", on top of the three names
        // the other gems share.
        OreDictionary.registerOre("listAllgem", new ItemStack(ItemRegistry.AMBER, 1, 0));
        OreDictionary.registerOre("gem", new ItemStack(ItemRegistry.AMBER, 1, 0));
        OreDictionary.registerOre("gemAmber", new ItemStack(ItemRegistry.AMBER, 1, 0));
        OreDictionary.registerOre("gemAmberStatic", new ItemStack(ItemRegistry.AMBER, 1, 0));

        // From here each gem follows one pattern: "listAllgem", then "gem", then "gem" plus its
        // material name.
        OreDictionary.registerOre("listAllgem", new ItemStack(ItemRegistry.AMETHYST, 1, 0));
        OreDictionary.registerOre("gem", new ItemStack(ItemRegistry.AMETHYST, 1, 0));
        OreDictionary.registerOre("gemAmethyst", new ItemStack(ItemRegistry.AMETHYST, 1, 0));

        OreDictionary.registerOre("listAllgem", new ItemStack(ItemRegistry.AQUAMARINE, 1, 0));
        OreDictionary.registerOre("gem", new ItemStack(ItemRegistry.AQUAMARINE, 1, 0));
        OreDictionary.registerOre("gemAquamarine", new ItemStack(ItemRegistry.AQUAMARINE, 1, 0));

        // DIAMOND and EMERALD are ItemRegistry fields here, and unlike the other gems they get no
        // block or ore entries below.
        OreDictionary.registerOre("listAllgem", new ItemStack(ItemRegistry.DIAMOND, 1, 0));
        OreDictionary.registerOre("gem", new ItemStack(ItemRegistry.DIAMOND, 1, 0));
        OreDictionary.registerOre("gemDiamond", new ItemStack(ItemRegistry.DIAMOND, 1, 0));

        OreDictionary.registerOre("listAllgem", new ItemStack(ItemRegistry.EMERALD, 1, 0));
        OreDictionary.registerOre("gem", new ItemStack(ItemRegistry.EMERALD, 1, 0));
        OreDictionary.registerOre("gemEmerald", new ItemStack(ItemRegistry.EMERALD, 1, 0));

        OreDictionary.registerOre("listAllgem", new ItemStack(ItemRegistry.PERIDOT, 1, 0));
        OreDictionary.registerOre("gem", new ItemStack(ItemRegistry.PERIDOT, 1, 0));
        OreDictionary.registerOre("gemPeridot", new ItemStack(ItemRegistry.PERIDOT, 1, 0));

        OreDictionary.registerOre("listAllgem", new ItemStack(ItemRegistry.RUBY, 1, 0));
        OreDictionary.registerOre("gem", new ItemStack(ItemRegistry.RUBY, 1, 0));
        OreDictionary.registerOre("gemRuby", new ItemStack(ItemRegistry.RUBY, 1, 0));

        OreDictionary.registerOre("listAllgem", new ItemStack(ItemRegistry.SAPPHIRE, 1, 0));
        OreDictionary.registerOre("gem", new ItemStack(ItemRegistry.SAPPHIRE, 1, 0));
        OreDictionary.registerOre("gemSapphire", new ItemStack(ItemRegistry.SAPPHIRE, 1, 0));

        OreDictionary.registerOre("listAllgem", new ItemStack(ItemRegistry.TOPAZ, 1, 0));
        OreDictionary.registerOre("gem", new ItemStack(ItemRegistry.TOPAZ, 1, 0));
        OreDictionary.registerOre("gemTopaz", new ItemStack(ItemRegistry.TOPAZ, 1, 0));

        // Storage blocks for the seven gems from amber to topaz, each under a "block" name and its
        // own BLOCK_ field.
        OreDictionary.registerOre("blockAmber", new ItemStack(ItemRegistry.BLOCK_AMBER, 1, 0));
        OreDictionary.registerOre("blockAmethyst", new ItemStack(ItemRegistry.BLOCK_AMETHYST, 1, 0));
        OreDictionary.registerOre("blockAquamarine", new ItemStack(ItemRegistry.BLOCK_AQUAMARINE, 1, 0));
        OreDictionary.registerOre("blockPeridot", new ItemStack(ItemRegistry.BLOCK_PERIDOT, 1, 0));
        OreDictionary.registerOre("blockRuby", new ItemStack(ItemRegistry.BLOCK_RUBY, 1, 0));
        OreDictionary.registerOre("blockSapphire", new ItemStack(ItemRegistry.BLOCK_SAPPHIRE, 1, 0));
        OreDictionary.registerOre("blockTopaz", new ItemStack(ItemRegistry.BLOCK_TOPAZ, 1, 0));

        // Ores for the same seven gems, each with one "ore" name for its ORE_ field.
        OreDictionary.registerOre("oreAmber", new ItemStack(ItemRegistry.ORE_AMBER, 1, 0));
        OreDictionary.registerOre("oreAmethyst", new ItemStack(ItemRegistry.ORE_AMETHYST, 1, 0));
        OreDictionary.registerOre("oreAquamarine", new ItemStack(ItemRegistry.ORE_AQUAMARINE, 1, 0));
        OreDictionary.registerOre("orePeridot", new ItemStack(ItemRegistry.ORE_PERIDOT, 1, 0));
        OreDictionary.registerOre("oreRuby", new ItemStack(ItemRegistry.ORE_RUBY, 1, 0));
        OreDictionary.registerOre("oreSapphire", new ItemStack(ItemRegistry.ORE_SAPPHIRE, 1, 0));
        OreDictionary.registerOre("oreTopaz", new ItemStack(ItemRegistry.ORE_TOPAZ, 1, 0));

        // The heartstone and experience gems get the same three gem names as the others, and
        // GEM_EXP is listed as "gemExperience".
        OreDictionary.registerOre("listAllgem", new ItemStack(ItemRegistry.HEARTSTONE,1,0));
        OreDictionary.registerOre("gem", new ItemStack(ItemRegistry.HEARTSTONE,1,0));
        OreDictionary.registerOre("gemHeartstone", new ItemStack(ItemRegistry.HEARTSTONE,1,0));

        OreDictionary.registerOre("listAllgem", new ItemStack(ItemRegistry.GEM_EXP,1,0));
        OreDictionary.registerOre("gem", new ItemStack(ItemRegistry.GEM_EXP,1,0));
        OreDictionary.registerOre("gemExperience", new ItemStack(ItemRegistry.GEM_EXP,1,0));

        // ORE_HEART and BLOCK_HEART pair with the "Heartstone" names, and ORE_EXP and BLOCK_EXP
        // with the "Experience" names.
        OreDictionary.registerOre("oreHeartstone", new ItemStack(ItemRegistry.ORE_HEART,1,0));

        OreDictionary.registerOre("oreExperience", new ItemStack(ItemRegistry.ORE_EXP,1,0));

        OreDictionary.registerOre("blockHeartstone", new ItemStack(ItemRegistry.BLOCK_HEART,1,0));

        OreDictionary.registerOre("blockExperience", new ItemStack(ItemRegistry.BLOCK_EXP,1,0));
    }

    /**
     * The only way to reach the shared instance, and nothing has to be set up before it is called.
     */
    public static ErukaOreDictLoader getInstance()
    {
        return instance;
    }
}
