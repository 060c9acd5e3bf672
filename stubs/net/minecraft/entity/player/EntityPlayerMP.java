// Stand-in for Minecraft 1.12.2's EntityPlayerMP: a player on the server, with its connection.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer
{
    public NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer();

    public EntityPlayerMP(WorldServer world, GameProfile profile)
    {
        super(world, profile);
    }
}
