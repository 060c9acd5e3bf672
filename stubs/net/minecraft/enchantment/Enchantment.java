// Stand-in for Minecraft 1.12.2's Enchantment: its name and highest level.
package net.minecraft.enchantment;

public class Enchantment
{
    private final String name;
    private final int maxLevel;

    public Enchantment(String name, int maxLevel)
    {
        this.name = name;
        this.maxLevel = maxLevel;
    }

    public String func_77320_a()
    {
        return "enchantment." + this.name;
    }

    public int func_77325_b()
    {
        return this.maxLevel;
    }
}
