// Stand-in for Thaumcraft 6's ResearchCategories: the categories Thaumcraft registers, by key.
package thaumcraft.api.research;

import java.util.LinkedHashMap;

public class ResearchCategories
{
    public static LinkedHashMap<String, ResearchCategory> researchCategories = new LinkedHashMap<String, ResearchCategory>();

    static
    {
        // Filled when this class loads, whereas Thaumcraft registers its categories during its own
        // startup.
        for (String key : new String[] {"BASICS", "AUROMANCY", "ALCHEMY", "ARTIFICE", "INFUSION", "GOLEMANCY", "ELDRITCH"})
        {
            researchCategories.put(key, new ResearchCategory(key));
        }
    }

    public static ResearchCategory getResearchCategory(String key)
    {
        return researchCategories.get(key);
    }
}
