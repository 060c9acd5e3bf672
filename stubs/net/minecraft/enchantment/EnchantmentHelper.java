// Stand-in for Minecraft 1.12.2's EnchantmentHelper: reads an enchantment's level from a stack's "ench" tag.
package net.minecraft.enchantment;

import net.minecraft.item.ItemStack;

public class EnchantmentHelper
{
    public static int func_77506_a(Enchantment enchantment, ItemStack stack)
    {
        return stack.func_190926_b() || !stack.func_77942_o() ? 0 : stack.func_77978_p().func_74775_l("ench").func_74765_d(enchantment.func_77320_a());
    }
}
