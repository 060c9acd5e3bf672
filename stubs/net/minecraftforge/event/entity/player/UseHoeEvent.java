// Stand-in for Forge 1.12.2's UseHoeEvent: posted when a player uses a hoe on a block.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class UseHoeEvent extends PlayerEvent
{
    private final BlockPos pos;

    public UseHoeEvent(EntityPlayer player, ItemStack current, World world, BlockPos pos)
    {
        super(player);
        this.pos = pos;
    }

    public BlockPos getPos()
    {
        return this.pos;
    }
}
