// Stand-in for Forge 1.12.2's SimpleNetworkWrapper: a mod's network channel. There are no clients here,
// so sending does nothing.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.entity.player.EntityPlayerMP;

public class SimpleNetworkWrapper
{
    public void sendTo(IMessage message, EntityPlayerMP player)
    {
    }
}
