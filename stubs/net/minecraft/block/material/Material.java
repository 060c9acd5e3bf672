// Stand-in for Minecraft 1.12.2's Material: what a block is made of, and whether it is solid or liquid.
package net.minecraft.block.material;

public class Material
{
    public static final Material field_151579_a = new Material(false, false);
    public static final Material field_151577_b = new Material(true, false);
    public static final Material field_151576_e = new Material(true, false);
    public static final Material field_151586_h = new Material(false, true);
    public static final Material field_151587_i = new Material(false, true);
    public static final Material field_151581_o = new Material(false, false);

    private final boolean solid;
    private final boolean liquid;

    public Material(boolean solid, boolean liquid)
    {
        this.solid = solid;
        this.liquid = liquid;
    }

    public boolean func_76220_a()
    {
        return this.solid;
    }

    public boolean func_76224_d()
    {
        return this.liquid;
    }
}
