// Stand-in for Forge 1.12.2's FMLCommonHandler: the side this game runs on and its server.
package net.minecraftforge.fml.common;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler
{
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    private final MinecraftServer server = new MinecraftServer();
    private Side side = Side.CLIENT;

    public static FMLCommonHandler instance()
    {
        return INSTANCE;
    }

    public Side getSide()
    {
        return this.side;
    }

    public void setSide(Side side)
    {
        this.side = side;
    }

    public MinecraftServer getMinecraftServerInstance()
    {
        return this.server;
    }
}
