// Stand-in for Forge 1.12.2's Loader: which mods are loaded, and which one is being loaded now. The
// launcher fills both.
package net.minecraftforge.fml.common;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class Loader
{
    private static final Set<String> loadedMods = new HashSet<String>();
    private static String activeModId = "minecraft";

    public static boolean isModLoaded(String modname)
    {
        return loadedMods.contains(modname);
    }

    public static String activeModId()
    {
        return activeModId;
    }

    public static void load(String activeMod, Collection<String> modIds)
    {
        loadedMods.addAll(modIds);
        loadedMods.add(activeMod);
        activeModId = activeMod;
    }
}
