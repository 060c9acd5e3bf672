// Stand-in for SlashBlade's StylishRankManager: each player's style rank points; a rank spans RankRange
// points.
package mods.flammpfeil.slashblade.ability;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.Entity;

public class StylishRankManager
{
    public static int RankRange = 100;
    private static final Map<Entity, Integer> RANK_POINTS = new WeakHashMap<Entity, Integer>();

    public static int getTotalRankPoint(Entity entity)
    {
        return RANK_POINTS.getOrDefault(entity, 0);
    }

    public static void addRankPoint(Entity entity, int amount)
    {
        RANK_POINTS.merge(entity, amount, Integer::sum);
    }
}
