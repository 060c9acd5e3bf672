// Stand-in for Minecraft 1.12.2's NetHandlerPlayServer: the server's end of a player's connection.
package net.minecraft.network;

public class NetHandlerPlayServer
{
    private final NetworkManager netManager = new NetworkManager();

    public NetworkManager func_147362_b()
    {
        return this.netManager;
    }
}
