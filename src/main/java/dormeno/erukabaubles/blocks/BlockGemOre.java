package dormeno.erukabaubles.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

import dormeno.erukabaubles.creativetab.TabErukaBaubles;

/**
 * The ore form of a gem, placed in stone by WorldGen. It drops itself, and ItemRegistry smelts its
 * item form into the gem.
 */
public class BlockGemOre extends Block{

    /**
     * Named as BlockGem is: the bare name as registry name, "erukabaubles." + name as translation key.
     */
    public BlockGemOre(String name)
    {
        super(Material.field_151576_e);
        this.setRegistryName(name);
        this.func_149663_c("erukabaubles." + name);
        this.func_149711_c(3.0F);
        this.func_149752_b(5.0F);
        this.func_149647_a(TabErukaBaubles.TABERUKABAUBLES);
    }
}
