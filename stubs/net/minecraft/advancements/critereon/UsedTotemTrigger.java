// Stand-in for Minecraft 1.12.2's UsedTotemTrigger. Advancements are not rebuilt.
package net.minecraft.advancements.critereon;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

public class UsedTotemTrigger
{
    public void func_193187_a(EntityPlayerMP player, ItemStack item)
    {
    }
}
