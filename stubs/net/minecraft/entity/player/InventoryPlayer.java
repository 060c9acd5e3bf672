// Stand-in for Minecraft 1.12.2's InventoryPlayer: 36 main slots (the first 9 the hotbar), 4 armour
// slots and the off hand, numbered in that order.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryPlayer
{
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    public int field_70461_c;

    public ItemStack func_70448_g()
    {
        return this.field_70461_c >= 0 && this.field_70461_c < 9 ? this.field_70462_a.get(this.field_70461_c) : ItemStack.field_190927_a;
    }

    public void func_70299_a(int index, ItemStack stack)
    {
        if (index < 36) this.field_70462_a.set(index, stack);
        else if (index < 40) this.field_70460_b.set(index - 36, stack);
        else this.field_184439_c.set(index - 40, stack);
    }
}
