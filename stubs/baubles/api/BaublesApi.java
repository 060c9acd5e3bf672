// Stand-in for Baubles' BaublesApi: each player's bauble slots, and where an item is worn.
package baubles.api;

import java.util.Map;
import java.util.WeakHashMap;

import baubles.api.cap.BaublesContainer;
import baubles.api.cap.IBaublesItemHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;

public class BaublesApi
{
    private static final Map<EntityPlayer, IBaublesItemHandler> HANDLERS = new WeakHashMap<EntityPlayer, IBaublesItemHandler>();

    public static IBaublesItemHandler getBaublesHandler(EntityPlayer player)
    {
        return HANDLERS.computeIfAbsent(player, owner -> new BaublesContainer());
    }

    /**
     * The first slot that holds the item, or -1.
     */
    public static int isBaubleEquipped(EntityPlayer player, Item bauble)
    {
        IBaublesItemHandler handler = getBaublesHandler(player);

        for (int slot = 0; slot < handler.getSlots(); ++slot)
        {
            if (!handler.getStackInSlot(slot).func_190926_b() && handler.getStackInSlot(slot).func_77973_b() == bauble)
            {
                return slot;
            }
        }

        return -1;
    }
}
