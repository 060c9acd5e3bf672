/*
 * Defines the gem storage block. A single name string becomes its registry name and, with an
 * "erukabaubles." prefix, the argument to func_149663_c. The other constructor calls fix its sound
 * type, set the values 5.0 and 10.0, and place it in the TabErukaBaubles tab.
 */
package dormeno.erukabaubles.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

import dormeno.erukabaubles.creativetab.TabErukaBaubles;

public class BlockGem extends Block{

    public BlockGem(String name)
    {
        super(Material.field_151576_e);
        this.setRegistryName(name);
        this.func_149663_c("erukabaubles." + name);
        this.func_149672_a(SoundType.field_185852_e);
        this.func_149711_c(5.0F);
        this.func_149752_b(10.0F);
        this.func_149647_a(TabErukaBaubles.TABERUKABAUBLES);
    }

    /**
     * Returns true for every world and position, so any block of this class counts toward a beacon
     * base.
     */
    @Override
    public boolean isBeaconBase(IBlockAccess worldObj, BlockPos pos, BlockPos beacon) {
        return true;
    }


}
