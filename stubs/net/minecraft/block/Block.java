// Stand-in for Minecraft 1.12.2's Block: its material and its one state. Names, sound, hardness,
// resistance and tab are read by nothing here, so they are not kept.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block>
{
    protected final Material field_149764_J;
    private final IBlockState defaultState;

    public Block(Material material)
    {
        this.field_149764_J = material;
        this.defaultState = new IBlockState()
        {
            @Override
            public Block func_177230_c()
            {
                return Block.this;
            }

            @Override
            public Material func_185904_a()
            {
                return Block.this.field_149764_J;
            }
        };
    }

    public final IBlockState func_176223_P()
    {
        return this.defaultState;
    }

    public Block func_149663_c(String name)
    {
        return this;
    }

    protected Block func_149672_a(SoundType sound)
    {
        return this;
    }

    protected Block func_149711_c(float hardness)
    {
        return this;
    }

    protected Block func_149752_b(float resistance)
    {
        return this;
    }

    public Block func_149647_a(CreativeTabs tab)
    {
        return this;
    }

    public float getSlipperiness(IBlockState state, IBlockAccess world, BlockPos pos, Entity entity)
    {
        return 0.6F;
    }

    /**
     * Always false here, even for the iron, gold, diamond and emerald blocks that Forge's Block
     * accepts as beacon bases.
     */
    public boolean isBeaconBase(IBlockAccess worldObj, BlockPos pos, BlockPos beacon)
    {
        return false;
    }
}
