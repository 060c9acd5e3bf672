// Stand-in for Thaumcraft 6's ThaumcraftCapabilities: each player's knowledge and warp.
package thaumcraft.api.capabilities;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.player.EntityPlayer;
import thaumcraft.api.research.ResearchCategory;

public class ThaumcraftCapabilities
{
    /**
     * Kept in memory per player object and dropped with it, while Thaumcraft stores these as
     * capabilities saved with the player and carried over on respawn.
     */
    private static final Map<EntityPlayer, IPlayerKnowledge> KNOWLEDGE = new WeakHashMap<EntityPlayer, IPlayerKnowledge>();
    private static final Map<EntityPlayer, IPlayerWarp> WARP = new WeakHashMap<EntityPlayer, IPlayerWarp>();

    public static IPlayerKnowledge getKnowledge(EntityPlayer player)
    {
        return KNOWLEDGE.computeIfAbsent(player, owner -> new IPlayerKnowledge()
        {
            private final Map<String, Integer> points = new HashMap<String, Integer>();

            @Override
            public boolean addKnowledge(IPlayerKnowledge.EnumKnowledgeType type, ResearchCategory category, int amount)
            {
                // Always adds and returns true in this stub, even when the total drops below zero,
                // which Thaumcraft refuses by returning false.
                this.points.merge(type + ":" + category.key, amount, Integer::sum);
                return true;
            }

            @Override
            public int getKnowledgeRaw(IPlayerKnowledge.EnumKnowledgeType type, ResearchCategory category)
            {
                return this.points.getOrDefault(type + ":" + category.key, 0);
            }
        });
    }

    public static IPlayerWarp getWarp(EntityPlayer player)
    {
        return WARP.computeIfAbsent(player, owner -> new IPlayerWarp()
        {
            private final Map<IPlayerWarp.EnumWarpType, Integer> warp = new HashMap<IPlayerWarp.EnumWarpType, Integer>();

            @Override
            public int get(IPlayerWarp.EnumWarpType type)
            {
                return this.warp.getOrDefault(type, 0);
            }

            @Override
            public void add(IPlayerWarp.EnumWarpType type, int amount)
            {
                this.warp.merge(type, amount, Integer::sum);
            }
        });
    }
}
