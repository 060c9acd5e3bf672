// Stand-in for Thaumcraft 6's PacketFXScanSource: asks the client to show a scan around a position.
package thaumcraft.common.lib.network.fx;

import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketFXScanSource implements IMessage
{
    public PacketFXScanSource(BlockPos pos, int size)
    {
    }
}
