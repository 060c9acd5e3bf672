/*
 * Drives the core items through Game's helpers in a world with every optional mod: registration
 * and models, ore dictionary and smelting, ore generation, gem apples, thrown gems and their
 * hearts, and each bauble worn, ticked and taken off. The arrays at the top are parallel by index,
 * with null where a gem has no ore or block, and helpers such as generate, wallWorld, fly, kill
 * and holdsOn build the worlds and situations the tests assert on. Timed checks depend on the tick
 * a player has reached: brooch effects and most wear land on multiples of 39 or 19.
 */
package dormeno.erukabaubles;

import static dormeno.erukabaubles.ItemRegistry.*;
import static net.minecraft.init.MobEffects.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;

import dormeno.erukabaubles.creativetab.TabErukaBaubles;
import dormeno.erukabaubles.entity.EntityGemExperience;
import dormeno.erukabaubles.entity.EntityGemHeart;
import dormeno.erukabaubles.entity.EntityHeart;
import dormeno.erukabaubles.items.ItemAppleGem;
import dormeno.erukabaubles.world.WorldGen;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.render.IRenderBauble;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.OreDictionary;

/**
 * The core jobs: gems, ores, apples, thrown gems and the baubles, on the client with every optional mod present.
 */
public class CoreTest
{
    /**
     * The index order is shared by GEMS, ORES and BLOCKS and gives the ore dictionary suffix, for
     * example gemHeartstone, oreHeartstone and blockHeartstone at index 9.
     */
    static final String[] NAMES = {"Amber", "Amethyst", "Aquamarine", "Diamond", "Emerald", "Peridot", "Ruby", "Sapphire", "Topaz", "Heartstone", "Experience"};
    static final Item[] GEMS = {AMBER, AMETHYST, AQUAMARINE, DIAMOND, EMERALD, PERIDOT, RUBY, SAPPHIRE, TOPAZ, HEARTSTONE, GEM_EXP};
    /**
     * Diamond and emerald have null ore and block entries, so the ore dictionary test skips their
     * ore checks.
     */
    static final Item[] ORES = {ORE_AMBER, ORE_AMETHYST, ORE_AQUAMARINE, null, null, ORE_PERIDOT, ORE_RUBY, ORE_SAPPHIRE, ORE_TOPAZ, ORE_HEART, ORE_EXP};
    static final Item[] BLOCKS = {BLOCK_AMBER, BLOCK_AMETHYST, BLOCK_AQUAMARINE, null, null, BLOCK_PERIDOT, BLOCK_RUBY, BLOCK_SAPPHIRE, BLOCK_TOPAZ, BLOCK_HEART, BLOCK_EXP};
    /**
     * Only the nine gems that have an apple, in GEMS order without heartstone and experience.
     */
    static final ItemAppleGem[] APPLES = {APPLE_AMBER, APPLE_AMETHYST, APPLE_AQUAMARINE, APPLE_DIAMOND, APPLE_EMERALD, APPLE_PERIDOT, APPLE_RUBY, APPLE_SAPPHIRE, APPLE_TOPAZ};

    @BeforeClass
    public static void load()
    {
        Game.loadAll();
    }

    static void assertEffect(EntityLivingBase entity, Potion potion, int duration, int amplifier)
    {
        PotionEffect effect = entity.func_70660_b(potion);
        // Duration and amplifier must both match exactly; a missing effect fails the same
        // assertion.
        assertTrue(potion + " active", effect != null && effect.func_76459_b() == duration && effect.func_76458_c() == amplifier);
    }

    private static boolean listed(String name, Item item)
    {
        for (ItemStack ore : OreDictionary.getOres(name))
        {
            // Only an entry of the same item at metadata 0 counts.
            if (ore.func_77973_b() == item && ore.func_77960_j() == 0) return true;
        }

        return false;
    }

    @Test
    public void entitiesRegisterWithIdsNamesAndRenderersAndTheTabShowsTheAvoidancePendant()
    {
        String[] ids = {"gem_experience", "heart", "gem_heart"};
        Class<?>[] classes = {EntityGemExperience.class, EntityHeart.class, EntityGemHeart.class};

        for (int i = 0; i < 3; ++i)
        {
            EntityEntry entry = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(ErukaBaubles.MODID, ids[i]));
            // Network ids follow the order gem_experience 0, heart 1, gem_heart 2.
            assertEquals(i, entry.getNetworkId());
            assertEquals("erukabaubles." + ids[i], entry.getName());
            assertSame(classes[i], entry.getEntityClass());
            // Each entity's render factory must build a RenderSnowball from a fresh RenderManager.
            assertTrue(RenderingRegistry.entityRenderers.get(classes[i]).createRenderFor(new RenderManager()) instanceof RenderSnowball);
        }

        // Both apple metadata values must bind to the same model.
        for (ItemAppleGem apple : APPLES) assertEquals(ModelLoader.customModels.get(apple).get(0), ModelLoader.customModels.get(apple).get(1));

        // The tab's icon is the avoidance pendant.
        assertSame(PENDANT_AVOID, TabErukaBaubles.TABERUKABAUBLES.func_78016_d().func_77973_b());
    }

    @Test
    public void gemsGoIntoTheOreDictionaryOresSmeltIntoThemAndGemBlocksAreBeaconBases()
    {
        World world = Game.world();
        BlockPos pos = new BlockPos(0, 63, 0);

        for (int i = 0; i < GEMS.length; ++i)
        {
            // Every gem must be under listAllgem, gem and its own name such as gemRuby, at
            // metadata 0.
            assertTrue(listed("listAllgem", GEMS[i]) && listed("gem", GEMS[i]) && listed("gem" + NAMES[i], GEMS[i]));
            if (ORES[i] == null) continue;
            assertTrue(listed("ore" + NAMES[i], ORES[i]) && listed("block" + NAMES[i], BLOCKS[i]));
            ItemStack ore = new ItemStack(ORES[i]);
            assertSame(GEMS[i], FurnaceRecipes.instance().func_151395_a(ore).func_77973_b());
            // The experience ore gives 2.0 experience when smelted, and every other ore gives 1.0.
            assertEquals(ORES[i] == ORE_EXP ? 2.0F : 1.0F, FurnaceRecipes.instance().func_151398_b(ore), 0.0F);
            // Gem blocks count as beacon bases and ores do not, checked at Y 63 with the block
            // above it.
            assertTrue(((ItemBlock)BLOCKS[i]).func_179223_d().isBeaconBase(world, pos, pos.func_177984_a()));
            assertFalse(((ItemBlock)ORES[i]).func_179223_d().isBeaconBase(world, pos, pos.func_177984_a()));
        }

        assertTrue(listed("gemAmberStatic", AMBER));
    }

    /** Generates chunk 0, 0 of stone up to Y 127 in one biome; gives the lowest and highest Y of each ore. */
    private static Map<Block, int[]> generate(int dimension, Biome biome)
    {
        World world = new WorldServer(dimension);
        Map<Block, int[]> found = new HashMap<Block, int[]>();

        // i runs over 16 × 16 × 128 positions, with x = i % 16, z = i / 16 % 16 and y = i / 256,
        // so i = 300 is x 12, z 2, y 1.
        for (int i = 0; i < 16 * 16 * 128; ++i)
        {
            // The column's biome is set at Y 0 for each block placed in it, so every column ends
            // up in the given biome.
            world.setBiome(new BlockPos(i % 16, 0, i / 16 % 16), biome);
            world.func_180501_a(new BlockPos(i % 16, i / 256, i / 16 % 16), Blocks.field_150348_b.func_176223_P(), 2);
        }

        // Runs every registered world generator on chunk 0, 0, with null passed for the two
        // remaining arguments.
        GameRegistry.generateWorld(0, 0, world, null, null);

        for (int i = 0; i < 16 * 16 * 128; ++i)
        {
            // Each block type starts at lowest 999 and highest -1, so its first position sets
            // both.
            int[] y = found.computeIfAbsent(world.func_180495_p(new BlockPos(i % 16, i / 256, i / 16 % 16)).func_177230_c(), block -> new int[] {999, -1});
            y[0] = Math.min(y[0], i / 256);
            y[1] = Math.max(y[1], i / 256);
        }

        // Stone is removed so that only blocks placed by generation remain.
        found.remove(Blocks.field_150348_b);
        return found;
    }

    @Test
    public void oresGenerateInTheirBiomesAndYRangesInDimensions0And7Only()
    {
        // Exactly one generator is registered: a WorldGen with weight 3.
        assertEquals(1, GameRegistry.worldGeneratorIndex.size());
        assertTrue(GameRegistry.worldGeneratorIndex.keySet().iterator().next() instanceof WorldGen);
        assertTrue(GameRegistry.worldGeneratorIndex.containsValue(3));
        Biome[] biomes = {Biomes.field_76780_h, Biomes.field_150599_m, Biomes.field_76787_r, Biomes.field_150576_N, Biomes.field_76772_c, Biomes.field_185441_Q, Biomes.field_76769_d, Biomes.field_76786_s, Biomes.field_76771_b, Biomes.field_150575_M, Biomes.field_76782_w, Biomes.field_76792_x};
        Block[] ores = {BlockRegistry.ORE_AMETHYST, BlockRegistry.ORE_AQUAMARINE, BlockRegistry.ORE_PERIDOT, BlockRegistry.ORE_RUBY, BlockRegistry.ORE_SAPPHIRE, BlockRegistry.ORE_TOPAZ};

        for (int b = 0; b < biomes.length; ++b)
        {
            // Even indices generate in dimension 0 and odd ones in dimension 7, and biomes b and b
            // + 1 share ores[b / 2], so each gem ore is tried once in each dimension.
            Map<Block, int[]> found = generate(b % 2 == 0 ? 0 : 7, biomes[b]);
            assertTrue(found.containsKey(ores[b / 2]) && found.containsKey(BlockRegistry.ORE_AMBER) && found.containsKey(BlockRegistry.ORE_EXP) && found.containsKey(BlockRegistry.ORE_HEART));
            // Four kinds appear: the biome's own ore plus amber, experience and heart, which are
            // expected in every biome tried.
            assertEquals(4, found.size());
            // A vein reaches up to size - 1 blocks from where it starts.
            assertTrue(found.get(ores[b / 2])[1] <= 30 + 4);
            // The heart ore must stay within Y 8 to 61.
            assertTrue(found.get(BlockRegistry.ORE_HEART)[0] >= 10 - 2 && found.get(BlockRegistry.ORE_HEART)[1] <= 59 + 2);
        }

        // Dimensions -1 and 1 get no ore at all.
        assertTrue(generate(-1, Biomes.field_76772_c).isEmpty());
        assertTrue(generate(1, Biomes.field_76769_d).isEmpty());
    }

    @Test
    public void gemApplesGiveTheirEffectsByMetadata()
    {
        for (ItemAppleGem apple : APPLES)
        {
            EntityPlayer player = Game.player(Game.world());
            // Metadata 0 is used up and gives exactly two effects: 100 ticks at amplifier 1 and
            // 2400 ticks at amplifier 0.
            assertTrue(Game.use(player, new ItemStack(apple, 1, 0)).func_190926_b());
            assertEffect(player, field_76428_l, 100, 1);
            assertEffect(player, field_76444_x, 2400, 0);
            assertEquals(2, player.func_70651_bq().size());

            player = Game.player(Game.world());
            // Metadata 1 gives the same two effects at 400 ticks and amplifier 3, plus two effects
            // of 6000 ticks.
            Game.use(player, new ItemStack(apple, 1, 1));
            assertEffect(player, field_76428_l, 400, 1);
            assertEffect(player, field_76429_m, 6000, 0);
            assertEffect(player, field_76426_n, 6000, 0);
            assertEffect(player, field_76444_x, 2400, 3);
            assertEquals(4, player.func_70651_bq().size());

            NonNullList<ItemStack> listed = NonNullList.func_191196_a();
            apple.func_150895_a(TabErukaBaubles.TABERUKABAUBLES, listed);
            // The tab lists both metadata values: 0 plain and RARE, 1 glowing and EPIC.
            assertTrue(listed.size() == 2 && !apple.func_77636_d(listed.get(0)) && apple.func_77636_d(listed.get(1)));
            assertTrue(apple.func_77613_e(listed.get(0)) == EnumRarity.RARE && apple.func_77613_e(listed.get(1)) == EnumRarity.EPIC);
        }
    }

    /** A world with a stone wall across the path of a gem thrown by a player at 0.5, 64, 0.5. */
    private static WorldServer wallWorld()
    {
        WorldServer world = Game.world();

        // 65 blocks: x from -2 to 2 by i % 5 - 2, y from 60 to 72 by 60 + i / 5, all at z 3.
        for (int i = 0; i < 5 * 13; ++i) world.func_180501_a(new BlockPos(i % 5 - 2, 60 + i / 5, 3), Blocks.field_150348_b.func_176223_P(), 3);

        return world;
    }

    /** Ticks the last thrown entity of the class, as its world does, until it hits and dies. */
    private static void fly(World world, Class<? extends Entity> cls)
    {
        List<? extends Entity> thrown = Game.spawned(world, cls);
        // Only the newest entity of the class is ticked, so entities left from earlier throws are
        // ignored.
        Entity entity = thrown.get(thrown.size() - 1);
        // At most 40 ticks are run; an entity still alive after them fails the assertion below.
        for (int i = 0; i < 40 && !entity.field_70128_L; ++i) entity.func_70071_h_();
        assertTrue("hit something", entity.field_70128_L);
    }

    @Test
    public void heartstoneIsThrownAndItsHeartsHealOrBoostTheToucher()
    {
        WorldServer world = wallWorld();
        EntityPlayer player = Game.player(world);
        ItemStack stack = new ItemStack(HEARTSTONE, 5);
        Game.rightClick(player, stack);
        // In survival a throw uses one gem, so 5 becomes 4.
        assertEquals(4, stack.func_190916_E());
        fly(world, EntityGemHeart.class);
        List<EntityHeart> hearts = Game.spawned(world, EntityHeart.class);

        // Every heart spawned carries a health value of 4.
        for (EntityHeart heart : hearts) assertEquals(4.0F, heart.getHealthValue(), 0.0F);

        hearts.get(0).func_70100_b_(player);
        assertTrue(hearts.get(0).field_70128_L);
        // Touching the first heart kills it and gives the effect for 80 + 80 = 160 ticks at
        // amplifier 0.
        assertEffect(player, field_180152_w, 80 + 80, 0);
        player.func_70606_j(10.0F);
        player.func_70690_d(new PotionEffect(field_180152_w, 30000, 2));
        // A heart placed one block from the player, at x 1.5, is touched during the next tick.
        EntityHeart touched = new EntityHeart(world, 1.5D, 64.0D, 0.5D, 4.0F);
        world.func_72838_d(touched);
        Game.tick(player, 1);
        assertTrue(touched.field_70128_L);
        // Health 10 plus the heart's 4 gives 14; the effect already running becomes 29999 % 12000
        // + 80 = 6079 ticks, and its amplifier rises from 2 to 4.
        assertEquals(14.0F, player.func_110143_aJ(), 0.0F);
        // The player's tick counts the effect down once before the heart is touched.
        assertEffect(player, field_180152_w, 29999 % 12000 + 80, 2 + 2);

        player.field_71075_bZ.field_75098_d = true;
        // In creative the throw spawns a second gem entity, but the count stays at 4.
        Game.rightClick(player, stack);
        assertEquals(4, stack.func_190916_E());
        assertEquals(2, Game.spawned(world, EntityGemHeart.class).size());
    }

    @Test
    public void heartsDriftTowardAPlayerWithin8Blocks()
    {
        World world = Game.world();
        Game.player(world);

        for (double x : new double[] {4.5D, 12.5D})
        {
            EntityHeart heart = new EntityHeart(world, x, 64.81D, 0.5D, 4.0F);
            // Motion is zeroed so that the only movement in the tick comes from the pull toward
            // the player.
            heart.field_70159_w = heart.field_70181_x = heart.field_70179_y = 0.0D;
            heart.func_70071_h_();
            // At x 4.5 the heart is within 8 blocks and moves toward smaller x; at 12.5 it must
            // not.
            assertEquals(x < 8.0D, heart.field_70165_t < x);
        }
    }

    private static int xp(World world)
    {
        int xp = 0;
        // Sums the experience value of every orb in the world.
        for (EntityXPOrb orb : Game.spawned(world, EntityXPOrb.class)) xp += orb.field_70530_e;
        return xp;
    }

    @Test
    public void thrownGemsHurtWhatTheyHitAndScatterEveryAmountTheirImpactRolls()
    {
        WorldServer world = wallWorld();
        // Seeding the world random fixes the sequence of impact rolls over the 300 throws.
        world.field_73012_v = new Random(3L);
        EntityPlayer player = Game.player(world);
        EntitySheep sheep = new EntitySheep(world);
        // The sheep stands between the player and the wall at z 3.
        sheep.func_70107_b(0.5D, 65.0D, 2.5D);
        world.func_72838_d(sheep);
        int[] hearts = new int[4];
        int[] xp = new int[12];

        for (int i = 0; i < 300; ++i)
        {
            int before = Game.spawned(world, EntityHeart.class).size();
            Game.rightClick(player, new ItemStack(HEARTSTONE));
            fly(world, EntityGemHeart.class);
            // hearts[n] counts throws that spawned n hearts; more than 3 in one throw would
            // overrun the array.
            hearts[Game.spawned(world, EntityHeart.class).size() - before]++;

            // The sheep's health is reset each round so that the experience gem's hit reads as
            // exactly 2 damage, 20 to 18.
            sheep.func_70606_j(20.0F);
            ItemStack stack = new ItemStack(GEM_EXP, 2);
            Game.rightClick(player, stack);
            assertEquals(1, stack.func_190916_E());
            before = xp(world);
            fly(world, EntityGemExperience.class);
            assertEquals(18.0F, sheep.func_110143_aJ(), 0.0F);
            // xp[n] counts throws that scattered n experience; the array holds up to 11.
            xp[xp(world) - before]++;
        }

        // Every heartstone throw spawns at least one heart, and both 1 and 3 occur.
        assertTrue(hearts[0] == 0 && hearts[1] > 0 && hearts[3] > 0);
        // No throw gives exactly 2 experience, while 3 and 11 both occur.
        assertTrue(xp[2] == 0 && xp[3] > 0 && xp[11] > 0);
    }

    private static EntityPlayer player(Potion... effects)
    {
        EntityPlayer player = Game.player(Game.world());
        // Each given effect lasts 200 ticks at amplifier 0.
        for (Potion potion : effects) player.func_70690_d(new PotionEffect(potion, 200, 0));
        return player;
    }

    private static void assertNone(EntityPlayer player, Potion... potions)
    {
        for (Potion potion : potions) assertFalse(potion + " removed", player.func_70644_a(potion));
    }

    @Test
    public void everyBaubleClassEquipsByRightClickIntoTheFirstFreeSlotThatFits()
    {
        for (Item item : new Item[] {BROOCH_AMBER, PENDANT_AMBER, PENDANT_AVOID, PENDANT_STRIDER, PENDANT_SURF, PENDANT_TRAVELLER, CHARM_FLIGHT, MEADL_SALUBRITY, MEMORIAL_TDSZ})
        {
            // Baubles numbers the body slot 5 and the charm slot 6; every bauble here that is not
            // BODY is expected in slot 6.
            int slot = ((IBauble)item).getBaubleType(new ItemStack(item)) == BaubleType.BODY ? 5 : 6;

            for (boolean creative : new boolean[] {false, true})
            {
                EntityPlayer player = player();
                player.field_71075_bZ.field_75098_d = creative;
                ItemStack held = new ItemStack(item);
                Game.rightClick(player, held);
                // In survival the held stack moves into the slot, so the main hand no longer holds
                // it; in creative the hand keeps it.
                assertEquals(creative, player.func_184614_ca() == held);
                assertSame(item, BaublesApi.getBaublesHandler(player).getStackInSlot(slot).func_77973_b());
                held = new ItemStack(item);
                // A second one cannot go in once the slot is filled, so it stays in the hand.
                Game.rightClick(player, held);
                assertSame(held, player.func_184614_ca());
            }

            // From the off hand, the off hand is emptied and the main hand keeps what it holds
            EntityPlayer player = player();
            ItemStack kept = new ItemStack(AMBER);
            player.func_184611_a(EnumHand.MAIN_HAND, kept);
            player.func_184611_a(EnumHand.OFF_HAND, new ItemStack(item));
            // Calls the item's right-click handler directly for the off hand.
            item.func_77659_a(player.field_70170_p, player, EnumHand.OFF_HAND);
            assertSame(kept, player.func_184614_ca());
            assertTrue(player.func_184586_b(EnumHand.OFF_HAND).func_190926_b());
        }
    }

    @Test
    public void broochesRenewTheirEffectEvery39TicksAndTakeItAwayWhenUnequipped()
    {
        Item[] brooches = {BROOCH_AMBER, BROOCH_AQUAMARINE, BROOCH_DIAMOND, BROOCH_EMERALD, BROOCH_PERIDOT, BROOCH_RUBY, BROOCH_SAPPHIRE, BROOCH_TOPAZ, BROOCH_HEARTSTONE};
        Potion[] effects = {field_76422_e, field_76427_o, field_76429_m, field_188425_z, field_76439_r, field_76420_g, field_76426_n, field_76424_c, field_76428_l};

        for (int i = 0; i < brooches.length; ++i)
        {
            EntityPlayer player = player();
            Game.wear(player, brooches[i]);
            // Nothing is given before tick 39; at 39 the effect lasts 40 ticks, or 50 for the
            // heartstone.
            Game.tickTo(player, 38);
            assertNone(player, effects[i]);
            Game.tickTo(player, 39);
            assertEffect(player, effects[i], brooches[i] == BROOCH_HEARTSTONE ? 50 : 40, 0);
            Game.takeOff(player, brooches[i]);
            assertNone(player, effects[i]);
        }

        // The heartstone's Regeneration reaches a multiple of 50 ticks, so it heals one point
        EntityPlayer hurt = player();
        hurt.func_70606_j(10.0F);
        Game.wear(hurt, BROOCH_HEARTSTONE);
        // Wearing it for 40 ticks from health 10 heals exactly one point.
        Game.tick(hurt, 40);
        assertEquals(11.0F, hurt.func_110143_aJ(), 0.0F);

        // The player starts with two effects that the amethyst brooch must have cleared by tick
        // 39.
        EntityPlayer player = player(field_76436_u, field_82731_v);
        Game.wear(player, BROOCH_AMETHYST);
        Game.tickTo(player, 39);
        assertTrue(player.func_70651_bq().isEmpty());
        // An effect added after the last clearing is also gone once the brooch is taken off.
        player.func_70690_d(new PotionEffect(field_76436_u, 200, 0));
        Game.takeOff(player, BROOCH_AMETHYST);
        assertTrue(player.func_70651_bq().isEmpty());
    }

    /** Kills sheep by the player's hand in a seeded world; gives the stacks dropped. */
    private static List<ItemStack> kill(EntityPlayer player, int kills, long seed)
    {
        World world = Game.world();
        // The seed fixes the drop rolls, so a given seed and kill count give the same drops.
        world.field_73012_v = new Random(seed);
        List<ItemStack> drops = new ArrayList<ItemStack>();

        for (int i = 0; i < kills; ++i)
        {
            EntitySheep sheep = new EntitySheep(world);
            world.func_72838_d(sheep);
            // The damage source names the player, so the sheep counts as killed by the player;
            // 1000 damage kills it outright.
            sheep.func_70097_a(new EntityDamageSource("player", player), 1000.0F);
        }

        for (EntityItem item : Game.spawned(world, EntityItem.class)) drops.add(item.func_92059_d());
        return drops;
    }

    @Test
    public void gemPendantsDropTheirGemOnAboutOneKillInFourAndLoseAsMuchDurability()
    {
        Item[] pendants = {PENDANT_AMBER, PENDANT_AMETHYST, PENDANT_AQUAMARINE, PENDANT_DIAMOND, PENDANT_EMERALD, PENDANT_PERIDOT, PENDANT_RUBY, PENDANT_SAPPHIRE, PENDANT_TOPAZ, PENDANT_HEARTSTONE};

        for (int i = 0; i < pendants.length; ++i)
        {
            EntityPlayer player = player();
            ItemStack worn = Game.wear(player, pendants[i]);
            // The pendant's index doubles as the seed.
            List<ItemStack> drops = kill(player, 40, i);
            int dropped = 0;

            for (ItemStack drop : drops)
            {
                assertSame(GEMS[i], drop.func_77973_b());
                assertTrue(drop.func_190916_E() <= 2);
                dropped += drop.func_190916_E();
            }

            assertTrue(drops.size() > 0);
            // Each gem dropped costs the pendant one point of durability.
            assertEquals(dropped, worn.func_77952_i());
        }

        EntityPlayer player = player();
        // Without a pendant the same kills drop nothing.
        assertTrue(kill(player, 40, 0L).isEmpty());
        player.field_71075_bZ.field_75098_d = true;
        ItemStack worn = Game.wear(player, PENDANT_RUBY);
        int drops = kill(player, 1000, 7L).size();
        // In creative, 1000 kills drop more than 200 and fewer than 320 stacks, about one in four,
        // and the pendant takes no wear.
        assertTrue(drops > 200 && drops < 320 && worn.func_77952_i() == 0);
        ItemStack looting = new ItemStack(RUBY);
        looting.func_77966_a(Enchantments.field_185304_p, 3);
        player.func_184611_a(EnumHand.MAIN_HAND, looting);
        int most = 0;

        for (ItemStack drop : kill(player, 1000, 7L)) most = Math.max(most, drop.func_190916_E());

        // Looting 3 lifts the largest stack above 2, up to at most 2 + 3 = 5.
        assertTrue(most > 2 && most <= 2 + 3);
        EntitySheep sheep = new EntitySheep(player.field_70170_p);
        // A sheep killed by damage that does not come from the player drops nothing.
        sheep.func_70097_a(DamageSource.field_76376_m, 1000.0F);
        assertTrue(Game.spawned(player.field_70170_p, EntityItem.class).isEmpty());
    }

    @Test
    public void avoidancePendantStripsTheNineHarmfulEffectsEveryTickAndWearsEvery39()
    {
        Potion[] harmful = {field_76440_q, field_76438_s, field_188424_y, field_76419_f, field_76431_k, field_76436_u, field_76421_d, field_76437_t, field_82731_v};
        EntityPlayer player = player(harmful);
        player.func_70690_d(new PotionEffect(field_76424_c, 200, 0));
        ItemStack worn = Game.wear(player, PENDANT_AVOID);
        Game.tick(player, 1);
        // One tick strips all nine harmful effects and keeps the speed effect, so exactly one
        // remains.
        assertEquals(1, player.func_70651_bq().size());
        Game.tickTo(player, 38);
        // The wear comes at tick 39 and not before.
        assertEquals(0, worn.func_77952_i());
        Game.tickTo(player, 39);
        assertEquals(1, worn.func_77952_i());
    }

    /** Wears the pendant falling onto the liquid at the given move speed; it holds and walks the wearer by a share of that speed, lifts it out, and wears every 19 ticks. */
    private static EntityPlayer holdsOn(Item pendant, Block liquid, double speed, float share)
    {
        EntityPlayer player = player();
        player.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(speed);
        ItemStack worn = Game.wear(player, pendant);
        player.field_70170_p.func_180501_a(new BlockPos(0, 63, 0), liquid.func_176223_P(), 3);
        player.func_70015_d(5);
        // The wearer falls at -0.08 with 3 blocks of fall onto the liquid block at Y 63.
        player.field_70181_x = -0.08D;
        player.field_70143_R = 3.0F;
        player.field_191988_bg = 1.0F;
        Game.tick(player, 1);
        // One tick leaves the wearer at 64.08 with no vertical motion and no fall distance.
        assertEquals(64.08D, player.field_70163_u, 1.0E-9D);
        assertTrue(player.field_70181_x == 0.0D && player.field_70143_R == 0.0F);
        // Forward motion is move speed times share: 0.13 × 0.5 = 0.065 for the surf pendant and
        // 0.1 × 0.25 = 0.025 for the strider.
        assertEquals((float)speed * share, player.field_70179_y, 1.0E-6D);

        // With liquid in the wearer's own block, the wearer is lifted at 0.1 upward.
        player.field_70170_p.func_180501_a(new BlockPos(0, 64, 0), liquid.func_176223_P(), 3);
        Game.tick(player, 1);
        assertEquals(0.1D, player.field_70181_x, 1.0E-6D);
        // Sneaking lets the wearer sink: the downward motion stays as it was set.
        player.func_70095_a(true);
        player.field_70181_x = -0.08D;
        Game.tick(player, 1);
        assertEquals(-0.08D, player.field_70181_x, 0.0D);
        // The first wear comes at tick 19.
        Game.tickTo(player, 19);
        assertEquals(1, worn.func_77952_i());
        return player;
    }

    @Test
    public void striderAndSurfPendantsHoldTheWearerOnLavaAndWaterAndTheStriderGivesFireImmunity()
    {
        holdsOn(PENDANT_SURF, Blocks.field_150355_j, 0.13D, 0.5F);
        EntityPlayer player = holdsOn(PENDANT_STRIDER, Blocks.field_150353_l, 0.1D, 0.25F);
        // The strider wearer is immune to fire while it is worn, and once it is off is neither
        // immune nor burning.
        assertTrue(player.func_70045_F());
        Game.takeOff(player, PENDANT_STRIDER);
        assertFalse(player.func_70045_F() || player.func_70027_ad());
    }

    @Test
    public void travellerPendantRaisesStepAndPushesOnlyWhileMovingForward()
    {
        EntityPlayer player = player();
        ItemStack worn = Game.wear(player, PENDANT_TRAVELLER);
        player.field_70122_E = true;
        player.field_191988_bg = 1.0F;
        player.field_70143_R = 5.0F;
        Game.tick(player, 1);
        // Moving forward on the ground gives step height 6, a cleared fall and a forward push of
        // 0.05.
        assertTrue(player.field_70138_W == 6.0F && player.field_70143_R == 0.0F);
        assertEquals(0.05D, player.field_70179_y, 1.0E-6D);
        player.field_191988_bg = 0.0F;
        Game.tick(player, 1);
        // With no forward input the step height goes back to 0.5.
        assertEquals(0.5F, player.field_70138_W, 0.0F);
        player.field_191988_bg = 1.0F;
        // With water at Y 65 the step height stays 0.5 even while moving forward.
        player.field_70170_p.func_180501_a(new BlockPos(0, 65, 0), Blocks.field_150355_j.func_176223_P(), 3);
        Game.tick(player, 1);
        assertEquals(0.5F, player.field_70138_W, 0.0F);
        Game.tickTo(player, 19);
        assertEquals(1, worn.func_77952_i());
    }

    @Test
    public void flightCharmAllowsFlyingWhileWornAndWearsOnlyInFlight()
    {
        EntityPlayer player = player();
        ItemStack worn = Game.wear(player, CHARM_FLIGHT);
        // Wearing grants flight at once; when it is cleared by hand, it is granted again by tick
        // 39 without any wear.
        assertTrue(player.field_71075_bZ.field_75101_c);
        player.field_71075_bZ.field_75101_c = false;
        Game.tickTo(player, 39);
        assertTrue(player.field_71075_bZ.field_75101_c);
        assertEquals(0, worn.func_77952_i());
        // The charm wears only while the player flies, once by tick 78.
        player.field_71075_bZ.field_75100_b = true;
        Game.tickTo(player, 78);
        assertEquals(1, worn.func_77952_i());
        Game.takeOff(player, CHARM_FLIGHT);
        assertFalse(player.field_71075_bZ.field_75101_c || player.field_71075_bZ.field_75100_b);

        player = player();
        // A creative player who can already fly and is flying keeps both after taking the charm
        // off, and the charm takes no wear.
        player.field_71075_bZ.field_75098_d = player.field_71075_bZ.field_75101_c = player.field_71075_bZ.field_75100_b = true;
        worn = Game.wear(player, CHARM_FLIGHT);
        Game.tickTo(player, 39);
        Game.takeOff(player, CHARM_FLIGHT);
        assertTrue(worn.func_77952_i() == 0 && player.field_71075_bZ.field_75101_c && player.field_71075_bZ.field_75100_b);
    }

    @Test
    public void baublesThatBreakWhileWornTakeBackWhatTheyGaveAsWhenTakenOff()
    {
        EntityPlayer player = player();
        // The last argument matches each bauble's wear interval: 19 for the pendants and 39 for
        // the charm.
        Game.wearUntilBroken(player, PENDANT_STRIDER, 19);
        assertFalse(player.func_70045_F());

        player = player();
        player.field_70122_E = true;
        player.field_191988_bg = 1.0F;
        Game.wearUntilBroken(player, PENDANT_TRAVELLER, 19);
        assertEquals(0.5F, player.field_70138_W, 0.0F);

        player = player();
        player.field_71075_bZ.field_75100_b = true;
        Game.wearUntilBroken(player, CHARM_FLIGHT, 39);
        assertFalse(player.field_71075_bZ.field_75101_c || player.field_71075_bZ.field_75100_b);
    }

    /** Wears the medal, ticks twice and checks one charge was spent. */
    private static ItemStack wearMedal(EntityPlayer player, Item medal, boolean sneaking)
    {
        ItemStack worn = Game.wear(player, medal);
        // Sneaking is set after the medal goes on and before the two ticks, so a medal that needs
        // sneaking fires within them.
        player.func_70095_a(sneaking);
        Game.tick(player, 2);
        assertEquals(1, worn.func_77952_i());
        return worn;
    }

    @Test
    public void medalsClearAndGrantTheirEffectsForOneChargeAndUnequipTakesThemAway()
    {
        Item[] medals = {MEADL_SALUBRITY, MEADL_LUCIDUS, MEADL_EGO, MEADL_POTENTIA, MEADL_VANESCO};
        // cleared, granted and levels are parallel by medal, and levels runs parallel to granted
        // within each medal.
        Potion[][] cleared = {{}, {field_76431_k, field_76440_q}, {field_76421_d, field_76419_f, field_76431_k, field_76440_q, field_76438_s, field_76437_t, field_76436_u, field_82731_v}, {field_76437_t, field_76419_f}, {field_188423_x}};
        Potion[][] granted = {{field_180152_w, field_76443_y, field_76428_l}, {field_76439_r}, {field_76444_x, field_76429_m, field_76427_o, field_76426_n}, {field_76420_g, field_76422_e}, {field_76441_p}};
        int[][] levels = {{4, 0, 1}, {0}, {4, 4, 0, 0}, {9, 127}, {0}};

        for (int m = 0; m < medals.length; ++m)
        {
            EntityPlayer player = player(cleared[m]);
            // Only MEADL_VANESCO, at index 4, is worn sneaking.
            wearMedal(player, medals[m], m == 4);
            assertNone(player, cleared[m]);
            // Granted effects must have exactly 3600 - 1 = 3599 ticks left after the two ticks.
            for (int i = 0; i < granted[m].length; ++i) assertEffect(player, granted[m][i], 3600 - 1, levels[m][i]);
            assertEquals(granted[m].length, player.func_70651_bq().size());
            Game.takeOff(player, medals[m]);
            // Taking off the salubrity medal leaves one effect behind, at 1 tick and amplifier 4.
            if (m == 0) assertEffect(player, field_180152_w, 1, 4);
            assertEquals(m == 0 ? 1 : 0, player.func_70651_bq().size());
        }

        EntityPlayer player = player();
        Game.wear(player, MEADL_VANESCO);
        // Worn without sneaking, the vanesco medal gives nothing.
        Game.tick(player, 1);
        assertTrue(player.func_70651_bq().isEmpty());

        ItemStack worn = wearMedal(player = player(field_76424_c), MEADL_KUUGA, false);

        // Speed is given again before each step and is cleared after 158 more ticks, after 1 more
        // and on taking off, each time leaving no effects.
        for (int ticks : new int[] {158, 1, 0})
        {
            player.func_70690_d(new PotionEffect(field_76424_c, 200, 0));
            Game.tick(player, ticks);
            if (ticks == 0) Game.takeOff(player, MEADL_KUUGA);
            assertTrue(player.func_70651_bq().isEmpty());
        }

        // Only the tick the 160-tick cooldown ends on charges again.
        assertEquals(2, worn.func_77952_i());
    }

    @Test
    public void sneakingMedalsShiftTimeAndWeatherAndSpawnSheepThenCoolDown160Ticks()
    {
        EntityPlayer player = player();
        World world = player.field_70170_p;
        // Time starts at 1000; after the first use and 158 more ticks it reads 13000.
        world.func_72877_b(1000L);
        wearMedal(player, MEADL_AGAMOTTO, true);
        Game.tick(player, 158);
        assertEquals(13000L, world.func_72820_D());
        Game.takeOff(player, MEADL_AGAMOTTO);
        wearMedal(player, MEADL_AGAMOTTO, true);
        // The second use, after the medal is put on again, leaves the time at 37000 - 13000 - 500
        // = 23500.
        assertEquals(37000L - 13000L - 500L, world.func_72820_D());

        wearMedal(player = player(), MEADL_APPARATE, true);
        world = player.field_70170_p;
        int rain = world.func_72912_H().func_76083_p();
        // The first use starts rain lasting 6000 to 17980 ticks, with rain time and thunder time
        // equal.
        assertTrue(world.func_72896_J() && rain >= 6000 && rain <= 17980 && world.func_72912_H().func_76071_n() == rain);
        Game.takeOff(player, MEADL_APPARATE);
        wearMedal(player, MEADL_APPARATE, true);
        int clear = world.func_72912_H().func_176133_A();
        // The second use stops rain and thunder and sets a clear spell of 6000 to 17980 ticks.
        assertTrue(!world.func_72896_J() && !world.func_72912_H().func_76061_m() && clear >= 6000 && clear <= 17980);

        wearMedal(player = player(), MEADL_CHROMATIC, true);
        Game.tick(player, 158);
        List<EntitySheep> sheep = Game.spawned(player.field_70170_p, EntitySheep.class);
        // Eight sheep appear, the first red and the last white, all sheared and at Y 64.
        assertTrue(sheep.size() == 8 && sheep.get(0).func_175509_cj() == EnumDyeColor.RED && sheep.get(7).func_175509_cj() == EnumDyeColor.WHITE);

        for (EntitySheep one : sheep) assertTrue(one.func_70880_s() && one.field_70163_u == 64.0D);

        Game.tick(player, 1);
        // One more tick, tick 160, adds eight more sheep.
        assertEquals(16, Game.spawned(player.field_70170_p, EntitySheep.class).size());
        Game.takeOff(player, MEADL_CHROMATIC);
        // Taking the medal off clears its cooldown.
        assertFalse(player.func_184811_cZ().func_185141_a(MEADL_CHROMATIC));
    }

    @Test
    public void memorialsMakeTheWearerUndamageableAndListTheirDescription()
    {
        for (Item memorial : new Item[] {MEMORIAL_TDSZ, MEMORIAL_MAFIA, MEMORIAL_RUNO})
        {
            EntityPlayer player = player();
            Game.wear(player, memorial);
            // Invulnerability is cleared by hand, so the next tick must set it again.
            player.field_71075_bZ.field_75102_a = false;
            Game.tick(player, 1);
            assertFalse(player.func_70097_a(DamageSource.field_76376_m, 5.0F));
            Game.takeOff(player, memorial);
            assertTrue(player.func_70097_a(DamageSource.field_76376_m, 5.0F));

            List<String> tooltip = new ArrayList<String>();
            memorial.func_77624_a(new ItemStack(memorial), player.field_70170_p, tooltip, null);
            // Seven tooltip lines end in the translation key followed by .desc, then .desc.1 up to
            // .desc.6.
            assertEquals(7, tooltip.size());

            for (int i = 0; i < 7; ++i) assertTrue(tooltip.get(i).endsWith(memorial.func_77658_a() + ".desc" + (i == 0 ? "" : "." + i)));
        }

        // A creative player keeps the invulnerability its game mode gives
        EntityPlayer creative = player();
        // A creative player who is already invulnerable stays invulnerable after wearing the
        // memorial and taking it off.
        creative.field_71075_bZ.field_75098_d = creative.field_71075_bZ.field_75102_a = true;
        Game.wear(creative, MEMORIAL_TDSZ);
        Game.takeOff(creative, MEMORIAL_TDSZ);
        assertTrue(creative.field_71075_bZ.field_75102_a);
    }

    @Test
    public void wornBaublesAreDrawnOnThePlayerOnTheBodyPassOnly() throws IllegalAccessException
    {
        // The item renderer records each stack it draws, and the list is cleared before every
        // pass.
        List<ItemStack> drawn = Minecraft.func_71410_x().func_175599_af().drawn;

        for (Item item : LaunchAllModsTest.itemsOf(ItemRegistry.class))
        {
            // Only core items that render themselves as worn baubles are checked.
            if (!(item instanceof IRenderBauble)) continue;
            EntityPlayer player = player();
            ItemStack worn = Game.wear(player, item);

            for (boolean dressed : new boolean[] {false, true})
            {
                // Dressed means a chest item and sneaking; the drawing must be the same either
                // way.
                player.func_184201_a(EntityEquipmentSlot.CHEST, dressed ? new ItemStack(AMBER) : ItemStack.field_190927_a);
                player.func_70095_a(dressed);

                for (IRenderBauble.RenderType type : IRenderBauble.RenderType.values())
                {
                    drawn.clear();
                    ((IRenderBauble)item).onPlayerBaubleRender(worn, player, type, 0.5F);
                    // Only the BODY pass draws anything, and it draws the worn stack once.
                    assertEquals(item + " " + type, type == IRenderBauble.RenderType.BODY ? Arrays.asList(worn) : Arrays.asList(), drawn);
                }
            }
        }
    }
}
