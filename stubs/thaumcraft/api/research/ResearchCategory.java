// Stand-in for Thaumcraft 6's ResearchCategory: a research category by key.
package thaumcraft.api.research;

public class ResearchCategory
{
    public String key;

    public ResearchCategory(String key)
    {
        this.key = key;
    }
}
