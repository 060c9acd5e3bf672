// Stand-in for Thaumcraft 6's ThaumcraftApi: the internal method handler and the entity aspect tags.
package thaumcraft.api;

import thaumcraft.api.aspects.AspectList;
import thaumcraft.api.capabilities.IPlayerKnowledge;
import thaumcraft.api.capabilities.IPlayerWarp;
import thaumcraft.api.capabilities.ThaumcraftCapabilities;
import thaumcraft.api.internal.IInternalMethodHandler;
import thaumcraft.api.research.ResearchCategory;

import net.minecraft.entity.player.EntityPlayer;

public class ThaumcraftApi
{
    /**
     * Adds knowledge and warp to the player's Thaumcraft capabilities.
     */
    public static IInternalMethodHandler internalMethods = new IInternalMethodHandler()
    {
        @Override
        public boolean addKnowledge(EntityPlayer player, IPlayerKnowledge.EnumKnowledgeType type, ResearchCategory category, int amount)
        {
            return ThaumcraftCapabilities.getKnowledge(player).addKnowledge(type, category, amount);
        }

        @Override
        public void addWarpToPlayer(EntityPlayer player, int amount, IPlayerWarp.EnumWarpType type)
        {
            ThaumcraftCapabilities.getWarp(player).add(type, amount);
        }
    };

    /**
     * Holds nothing in this stub, unlike Thaumcraft's, whose entries carry an NBT tag name and
     * value that an entity must match.
     */
    public static class EntityTagsNBT
    {
    }

    public static class EntityTags
    {
        public String entityName;
        public AspectList aspects;
        public EntityTagsNBT[] nbts;

        public EntityTags(String entityName, AspectList aspects, EntityTagsNBT... nbts)
        {
            this.entityName = entityName;
            this.aspects = aspects;
            this.nbts = nbts;
        }
    }
}
