// Stand-in for Minecraft 1.12.2's ConsumeItemTrigger. Advancements are not rebuilt.
package net.minecraft.advancements.critereon;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

public class ConsumeItemTrigger
{
    public void func_193148_a(EntityPlayerMP player, ItemStack item)
    {
    }
}
