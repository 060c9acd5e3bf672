// Stand-in for Minecraft 1.12.2's NetworkManager: a player's connection, always open here.
package net.minecraft.network;

public class NetworkManager
{
    public boolean func_150724_d()
    {
        return true;
    }
}
