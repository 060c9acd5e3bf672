// Stand-in for Minecraft 1.12.2's Enchantments: looting and the two curses the mod uses.
package net.minecraft.init;

import net.minecraft.enchantment.Enchantment;

public class Enchantments
{
    public static final Enchantment field_185304_p = new Enchantment("lootBonus", 3);
    public static final Enchantment field_190941_k = new Enchantment("binding_curse", 1);
    public static final Enchantment field_190940_C = new Enchantment("vanishing_curse", 1);
}
