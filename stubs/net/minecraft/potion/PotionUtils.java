// Stand-in for Minecraft 1.12.2's PotionUtils: writes a potion type into a stack's "Potion" tag and
// reads it back.
package net.minecraft.potion;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class PotionUtils
{
    public static ItemStack func_185188_a(ItemStack stack, PotionType potion)
    {
        if (!stack.func_77942_o())
        {
            stack.func_77982_d(new NBTTagCompound());
        }

        stack.func_77978_p().func_74778_a("Potion", potion.func_185174_b());
        return stack;
    }

    public static PotionType func_185191_c(ItemStack stack)
    {
        return stack.func_77942_o() ? PotionType.func_185168_a(stack.func_77978_p().func_74779_i("Potion")) : null;
    }
}
