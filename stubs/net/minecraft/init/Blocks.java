// Stand-in for Minecraft 1.12.2's Blocks: air, grass and fire, which the mod names, and stone, water and
// lava, which world generation and tests build worlds from.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks
{
    public static final Block field_150350_a = new Block(Material.field_151579_a);
    public static final Block field_150348_b = new Block(Material.field_151576_e);
    public static final Block field_150349_c = new Block(Material.field_151577_b);
    public static final Block field_150355_j = new Block(Material.field_151586_h);
    public static final Block field_150353_l = new Block(Material.field_151587_i);
    public static final Block field_150480_ab = new Block(Material.field_151581_o);
}
