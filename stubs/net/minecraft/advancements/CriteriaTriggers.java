// Stand-in for Minecraft 1.12.2's CriteriaTriggers: the advancement triggers the mod fires.
// Advancements are not rebuilt, so the triggers record nothing.
package net.minecraft.advancements;

import net.minecraft.advancements.critereon.ConsumeItemTrigger;
import net.minecraft.advancements.critereon.PlacedBlockTrigger;
import net.minecraft.advancements.critereon.UsedTotemTrigger;

public class CriteriaTriggers
{
    public static final UsedTotemTrigger field_193130_A = new UsedTotemTrigger();
    public static final PlacedBlockTrigger field_193137_x = new PlacedBlockTrigger();
    public static final ConsumeItemTrigger field_193138_y = new ConsumeItemTrigger();
}
