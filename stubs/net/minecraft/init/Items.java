// Stand-in for Minecraft 1.12.2's Items: air and the vanilla items the mod gives, drops or checks for.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items
{
    public static final Item field_190931_a = new Item().func_77655_b("air");
    /**
     * A plain Item here, stacking to 64 without durability; the game's bow stacks to 1 with 384
     * durability.
     */
    public static final Item field_151031_f = new Item().func_77655_b("bow");
    public static final Item field_151055_y = new Item().func_77655_b("stick");
    public static final Item field_151007_F = new Item().func_77655_b("string");
    public static final Item field_151121_aF = new Item().func_77655_b("paper");
    public static final Item field_151074_bl = new Item().func_77655_b("goldNugget");
    public static final Item field_151068_bn = new Item().func_77655_b("potion");
    public static final Item field_151144_bL = new Item().func_77655_b("skull").func_77627_a(true);
    public static final Item field_185166_h = new Item().func_77655_b("tippedArrow");
    public static final Item field_190929_cY = new Item().func_77655_b("totem");
}
