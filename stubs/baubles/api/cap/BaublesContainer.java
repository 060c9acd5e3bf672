// Stand-in for Baubles' BaublesContainer: seven slots, each taking a bauble whose type fits the slot
// and whose canEquip agrees.
package baubles.api.cap;

import baubles.api.IBauble;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class BaublesContainer implements IBaublesItemHandler
{
    private final NonNullList<ItemStack> stacks = NonNullList.func_191197_a(7, ItemStack.field_190927_a);

    @Override
    public int getSlots()
    {
        return this.stacks.size();
    }

    @Override
    public ItemStack getStackInSlot(int slot)
    {
        return this.stacks.get(slot);
    }

    @Override
    public void setStackInSlot(int slot, ItemStack stack)
    {
        // Stores any stack unchecked in this stub, unlike Baubles, whose container sets only an
        // empty stack or one valid for the slot.
        this.stacks.set(slot, stack);
    }

    @Override
    public boolean isItemValidForSlot(int slot, ItemStack stack, EntityLivingBase player)
    {
        if (stack.func_190926_b() || !(stack.func_77973_b() instanceof IBauble))
        {
            return false;
        }

        IBauble bauble = (IBauble)stack.func_77973_b();
        return bauble.getBaubleType(stack).hasSlot(slot) && bauble.canEquip(stack, player);
    }
}
