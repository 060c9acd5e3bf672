// Stand-in for Minecraft 1.12.2's MinecraftServer, which is not rebuilt: it only answers its PvP setting,
// on as in a new server.
package net.minecraft.server;

public class MinecraftServer
{
    public boolean func_71219_W()
    {
        return true;
    }
}
