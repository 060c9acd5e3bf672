// Stand-in for Minecraft 1.12.2's World: blocks and biomes by position (air and plains where nothing
// is set), the entities spawned into it, time and weather, the side it runs on and its random. Sounds,
// particles and entity status updates go to clients, which are not rebuilt, so they do nothing.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import com.google.common.base.Predicate;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.storage.WorldInfo;

public class World implements IBlockAccess
{
    public final boolean field_72995_K;
    public Random field_73012_v = new Random();
    public final WorldProvider field_73011_w;
    public boolean restoringBlockSnapshots = false;
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
    public final List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
    protected WorldInfo field_72986_A = new WorldInfo();
    private final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();
    private final Map<BlockPos, Biome> biomes = new HashMap<BlockPos, Biome>();
    private long worldTime;

    public World(boolean isRemote, int dimension)
    {
        this.field_72995_K = isRemote;
        this.field_73011_w = new WorldProvider(dimension);
    }

    public IBlockState func_180495_p(BlockPos pos)
    {
        IBlockState state = this.blocks.get(pos);
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    /**
     * Every position is stored and true is returned, with the flags ignored; Minecraft refuses
     * positions outside build height with false and uses the flags for neighbour and client
     * updates.
     */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags)
    {
        this.blocks.put(pos, state);
        return true;
    }

    public boolean func_175623_d(BlockPos pos)
    {
        return this.func_180495_p(pos).func_185904_a() == Material.field_151579_a;
    }

    public int func_72940_L()
    {
        return 256;
    }

    /**
     * The position above the highest solid or liquid block of the column.
     */
    public BlockPos func_175672_r(BlockPos pos)
    {
        for (int y = this.func_72940_L() - 1; y >= 0; --y)
        {
            Material material = this.func_180495_p(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p())).func_185904_a();

            if (material.func_76220_a() || material.func_76224_d())
            {
                return new BlockPos(pos.func_177958_n(), y + 1, pos.func_177952_p());
            }
        }

        return new BlockPos(pos.func_177958_n(), 0, pos.func_177952_p());
    }

    public boolean func_72875_a(AxisAlignedBB box, Material material)
    {
        for (int x = (int)Math.floor(box.field_72340_a); x < Math.ceil(box.field_72336_d); ++x)
        {
            for (int y = (int)Math.floor(box.field_72338_b); y < Math.ceil(box.field_72337_e); ++y)
            {
                for (int z = (int)Math.floor(box.field_72339_c); z < Math.ceil(box.field_72334_f); ++z)
                {
                    if (this.func_180495_p(new BlockPos(x, y, z)).func_185904_a() == material)
                    {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Whether the box touches the material. Liquids do not push entities here.
     */
    public boolean func_72918_a(AxisAlignedBB box, Material material, Entity entity)
    {
        return this.func_72875_a(box, material);
    }

    /**
     * The first block other than air on the segment, or null when there is none. Liquids count only
     * when asked for.
     */
    public RayTraceResult func_72901_a(Vec3d start, Vec3d end, boolean stopOnLiquid)
    {
        // Points are sampled 1/20 block apart, so a 3-block segment gives 60 steps and 61 points;
        // a block clipped only between samples is missed and the hit has no side, while Minecraft
        // walks block by block and reports the face hit.
        int steps = (int)Math.ceil(start.func_72438_d(end) * 20.0D);

        for (int i = 0; i <= steps; ++i)
        {
            double t = steps == 0 ? 0.0D : (double)i / steps;
            Vec3d point = new Vec3d(start.field_72450_a + (end.field_72450_a - start.field_72450_a) * t, start.field_72448_b + (end.field_72448_b - start.field_72448_b) * t, start.field_72449_c + (end.field_72449_c - start.field_72449_c) * t);
            BlockPos pos = new BlockPos(point.field_72450_a, point.field_72448_b, point.field_72449_c);
            Material material = this.func_180495_p(pos).func_185904_a();

            if (material != Material.field_151579_a && (stopOnLiquid || !material.func_76224_d()))
            {
                return new RayTraceResult(point, null, pos);
            }
        }

        return null;
    }

    public Biome func_180494_b(BlockPos pos)
    {
        Biome biome = this.biomes.get(new BlockPos(pos.func_177958_n(), 0, pos.func_177952_p()));
        return biome == null ? Biomes.field_76772_c : biome;
    }

    public void setBiome(BlockPos pos, Biome biome)
    {
        this.biomes.put(new BlockPos(pos.func_177958_n(), 0, pos.func_177952_p()), biome);
    }

    /**
     * Adding never fails, and a second call lists the entity twice; Minecraft posts
     * EntityJoinWorldEvent, which can refuse it, and refuses entities in chunks that are not
     * loaded.
     */
    public boolean func_72838_d(Entity entity)
    {
        this.field_72996_f.add(entity);

        if (entity instanceof EntityPlayer)
        {
            this.field_73010_i.add((EntityPlayer)entity);
        }

        return true;
    }

    public List<Entity> func_175674_a(Entity except, AxisAlignedBB box, Predicate<? super Entity> predicate)
    {
        List<Entity> found = new ArrayList<Entity>();

        for (Entity entity : this.field_72996_f)
        {
            if (entity != except && entity.func_174813_aQ().func_72326_a(box) && (predicate == null || predicate.apply(entity)))
            {
                found.add(entity);
            }
        }

        return found;
    }

    public List<Entity> func_72839_b(Entity except, AxisAlignedBB box)
    {
        return this.func_175674_a(except, box, null);
    }

    public EntityPlayer func_72890_a(Entity entity, double distance)
    {
        EntityPlayer closest = null;

        for (EntityPlayer player : this.field_73010_i)
        {
            double d = player.func_70032_d(entity);

            if (!player.func_175149_v() && (distance < 0.0D || d < distance) && (closest == null || d < closest.func_70032_d(entity)))
            {
                closest = player;
            }
        }

        return closest;
    }

    public long func_72820_D()
    {
        return this.worldTime;
    }

    public void func_72877_b(long time)
    {
        this.worldTime = time;
    }

    public WorldInfo func_72912_H()
    {
        return this.field_72986_A;
    }

    /**
     * Reads the flag at once; Minecraft instead compares the rain strength, which fades in over
     * ticks, against 0.2.
     */
    public boolean func_72896_J()
    {
        return this.field_72986_A.func_76059_o();
    }

    public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch)
    {
    }

    public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay)
    {
    }

    public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch)
    {
    }

    public void func_175688_a(EnumParticleTypes particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters)
    {
    }

    public void func_72960_a(Entity entity, byte state)
    {
    }
}
