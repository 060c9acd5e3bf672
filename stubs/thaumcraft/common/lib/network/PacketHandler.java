// Stand-in for Thaumcraft 6's PacketHandler: Thaumcraft's network channel.
package thaumcraft.common.lib.network;

import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public class PacketHandler
{
    public static final SimpleNetworkWrapper INSTANCE = new SimpleNetworkWrapper();
}
