// Stand-in for Minecraft 1.12.2's CooldownTracker: per item, the tick its cooldown ends; it counts
// ticks as its player ticks.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class CooldownTracker
{
    private final Map<Item, int[]> cooldowns = new HashMap<Item, int[]>();
    private int ticks;

    public boolean func_185141_a(Item item)
    {
        return this.func_185143_a(item, 0.0F) > 0.0F;
    }

    /**
     * The part of the item's cooldown still to run, from 1 when set to 0 when over.
     */
    public float func_185143_a(Item item, float partialTicks)
    {
        int[] cooldown = this.cooldowns.get(item);
        return cooldown == null ? 0.0F : Math.max(0.0F, (cooldown[1] - (this.ticks + partialTicks)) / (float)(cooldown[1] - cooldown[0]));
    }

    public void func_185144_a()
    {
        ++this.ticks;
        this.cooldowns.values().removeIf(cooldown -> cooldown[1] <= this.ticks);
    }

    public void func_185145_a(Item item, int ticks)
    {
        this.cooldowns.put(item, new int[] {this.ticks, this.ticks + ticks});
    }

    public void func_185142_b(Item item)
    {
        this.cooldowns.remove(item);
    }
}
