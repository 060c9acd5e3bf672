/*
 * Places this mod's ore blocks while chunks generate, but only in worlds whose dimension id is 0
 * or 7. For each chunk, generateOverworld makes fifteen generateOre calls with the chunk's block
 * origin, which is the chunk coordinate times 16. Each call makes a fixed number of attempts, and
 * each attempt runs a WorldGenMinable vein at a random spot between minY and maxY. The biome
 * overload keeps an attempt only when the biome at that spot matches. All rolls come from the one
 * Random passed in.
 */
package dormeno.erukabaubles.world;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Biomes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraftforge.fml.common.IWorldGenerator;

import dormeno.erukabaubles.BlockRegistry;

public class WorldGen
implements IWorldGenerator
{
    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider)
    {
        // Any other dimension id gets no ores from this generator.
        if (world.field_73011_w.getDimension() == 0 || world.field_73011_w.getDimension() == 7)
        {
            generateOverworld(random, chunkX, chunkZ, world, chunkGenerator, chunkProvider);
        }
    }
    
    private void generateOverworld(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider)
    {
        // Vein size is drawn once per call, so all attempts in a call share it. Here
        // random.nextInt(4) + 1 gives a size from 1 to 4, used for 20 attempts across y 0 to 126.
        generateOre(BlockRegistry.ORE_AMBER.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 0, 127, random.nextInt(4) + 1, 20);
        // Each gem ore is placed by two calls with different biomes. Each call has its own 10
        // attempts and its own size roll from 1 to 5, between y 0 and 30.
        generateOre(BlockRegistry.ORE_AMETHYST.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 0, 31, random.nextInt(5) + 1, 10, Biomes.field_76780_h);
        generateOre(BlockRegistry.ORE_AMETHYST.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 0, 31, random.nextInt(5) + 1, 10, Biomes.field_150599_m);
        generateOre(BlockRegistry.ORE_AQUAMARINE.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 0, 31, random.nextInt(5) + 1, 10, Biomes.field_76787_r);
        generateOre(BlockRegistry.ORE_AQUAMARINE.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 0, 31, random.nextInt(5) + 1, 10, Biomes.field_150576_N);
        generateOre(BlockRegistry.ORE_PERIDOT.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 0, 31, random.nextInt(5) + 1, 10, Biomes.field_76772_c);
        generateOre(BlockRegistry.ORE_PERIDOT.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 0, 31, random.nextInt(5) + 1, 10, Biomes.field_185441_Q);
        generateOre(BlockRegistry.ORE_RUBY.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 0, 31, random.nextInt(5) + 1, 10, Biomes.field_76769_d);
        generateOre(BlockRegistry.ORE_RUBY.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 0, 31, random.nextInt(5) + 1, 10, Biomes.field_76786_s);
        generateOre(BlockRegistry.ORE_SAPPHIRE.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 0, 31, random.nextInt(5) + 1, 10, Biomes.field_76771_b);
        generateOre(BlockRegistry.ORE_SAPPHIRE.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 0, 31, random.nextInt(5) + 1, 10, Biomes.field_150575_M);
        generateOre(BlockRegistry.ORE_TOPAZ.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 0, 31, random.nextInt(5) + 1, 10, Biomes.field_76782_w);
        generateOre(BlockRegistry.ORE_TOPAZ.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 0, 31, random.nextInt(5) + 1, 10, Biomes.field_76792_x);
        // ORE_HEART starts veins from y 10 to 59, with sizes 1 to 3, in any biome.
        generateOre(BlockRegistry.ORE_HEART.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 10, 60, random.nextInt(3) + 1, 10);
        generateOre(BlockRegistry.ORE_EXP.func_176223_P(), world, random, chunkX * 16, chunkZ * 16, 0, 127, random.nextInt(5) + 1, 15);
    }
    
    private void generateOre(IBlockState ore, World world, Random random, int x, int z, int minY, int maxY, int size, int chances)
    {
        // maxY must exceed minY, because nextInt needs a positive bound and throws otherwise. The
        // chosen y runs from minY to maxY - 1, since nextInt excludes its bound; for 0 and 127
        // that is 0 to 126.
        int deltaY = maxY - minY;
        
        for (int iAttempt = 0; iAttempt < chances; ++iAttempt)
        {
            // x and z are offsets from 0 to 15 from the chunk origin, so each vein starts inside
            // the chunk's own columns.
            BlockPos pos = new BlockPos(x + random.nextInt(16), minY + random.nextInt(deltaY), z + random.nextInt(16));
            WorldGenMinable generator = new WorldGenMinable(ore, size);
            generator.func_180709_b(world, random, pos);
        }
    }
    
    private void generateOre(IBlockState ore, World world, Random random, int x, int z, int minY, int maxY, int size, int chances, Biome biome)
    {
        int deltaY = maxY - minY;
        
        for (int iAttempt = 0; iAttempt < chances; ++iAttempt)
        {
            BlockPos pos = new BlockPos(x + random.nextInt(16), minY + random.nextInt(deltaY), z + random.nextInt(16));
            
            // The biome is tested at each attempt's own position, not once per chunk. An attempt
            // that lands in another biome is dropped after its three coordinates have already used
            // up random values.
            if (world.func_180494_b(pos) == biome)
            {
                WorldGenMinable generator = new WorldGenMinable(ore, size);
                generator.func_180709_b(world, random, pos);
            }
        }
    }
}
