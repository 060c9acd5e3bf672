// Stand-in for Thaumcraft 6's IInternalMethodHandler: the calls into Thaumcraft that the API offers.
package thaumcraft.api.internal;

import net.minecraft.entity.player.EntityPlayer;
import thaumcraft.api.capabilities.IPlayerKnowledge;
import thaumcraft.api.capabilities.IPlayerWarp;
import thaumcraft.api.research.ResearchCategory;

public interface IInternalMethodHandler
{
    boolean addKnowledge(EntityPlayer player, IPlayerKnowledge.EnumKnowledgeType type, ResearchCategory category, int amount);

    void addWarpToPlayer(EntityPlayer player, int amount, IPlayerWarp.EnumWarpType type);
}
