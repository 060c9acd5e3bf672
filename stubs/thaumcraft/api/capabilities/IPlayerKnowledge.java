// Stand-in for Thaumcraft 6's IPlayerKnowledge: a player's knowledge points per type and category.
package thaumcraft.api.capabilities;

import thaumcraft.api.research.ResearchCategory;

public interface IPlayerKnowledge
{
    boolean addKnowledge(IPlayerKnowledge.EnumKnowledgeType type, ResearchCategory category, int amount);

    int getKnowledgeRaw(IPlayerKnowledge.EnumKnowledgeType type, ResearchCategory category);

    public static enum EnumKnowledgeType
    {
        THEORY(24),
        OBSERVATION(16);

        private final int progression;

        EnumKnowledgeType(int progression)
        {
            this.progression = progression;
        }

        public int getProgression()
        {
            return this.progression;
        }
    }
}
