// Stand-in for Forge 1.12.2's IMessage: a mod's network message.
package net.minecraftforge.fml.common.network.simpleimpl;

public interface IMessage
{
}
