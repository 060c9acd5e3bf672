// Stand-in for Baubles' player tick handler: as each player ticks, every worn bauble's onWornTick runs.
// The launcher subscribes it as Baubles itself would when it loads.
package baubles.common;

import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class BaublesTicker
{
    @SubscribeEvent
    public static void playerTick(TickEvent.PlayerTickEvent event)
    {
        IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(event.player);

        for (int slot = 0; slot < baubles.getSlots(); ++slot)
        {
            ItemStack stack = baubles.getStackInSlot(slot);

            if (!stack.func_190926_b() && stack.func_77973_b() instanceof IBauble)
            {
                ((IBauble)stack.func_77973_b()).onWornTick(stack, event.player);
            }
        }
    }
}
