// Stand-in for Forge 1.12.2's GameRegistry: keeps the world generators with their weights and hands
// smelting recipes to the furnace recipes.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

public class GameRegistry
{
    public static final Map<IWorldGenerator, Integer> worldGeneratorIndex = new LinkedHashMap<IWorldGenerator, Integer>();

    public static void registerWorldGenerator(IWorldGenerator generator, int modGenerationWeight)
    {
        worldGeneratorIndex.put(generator, modGenerationWeight);
    }

    /**
     * Runs every registered generator on one chunk, lower weights first, each from the same seed.
     */
    public static void generateWorld(int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider)
    {
        List<IWorldGenerator> generators = new ArrayList<IWorldGenerator>(worldGeneratorIndex.keySet());
        generators.sort((a, b) -> Integer.compare(worldGeneratorIndex.get(a), worldGeneratorIndex.get(b)));

        for (IWorldGenerator generator : generators)
        {
            generator.generate(new Random(((long)chunkX << 32) ^ chunkZ), chunkX, chunkZ, world, chunkGenerator, chunkProvider);
        }
    }

    public static void addSmelting(Item input, ItemStack output, float xp)
    {
        FurnaceRecipes.instance().func_151396_a(input, output, xp);
    }
}
