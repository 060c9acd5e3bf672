// Stand-in for Thaumcraft 6's IPlayerWarp: a player's warp per kind.
package thaumcraft.api.capabilities;

public interface IPlayerWarp
{
    int get(IPlayerWarp.EnumWarpType type);

    void add(IPlayerWarp.EnumWarpType type, int amount);

    public static enum EnumWarpType
    {
        NORMAL,
        TEMPORARY;
    }
}
