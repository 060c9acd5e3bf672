// Stand-in for Minecraft 1.12.2's server-side I18n. No language files are loaded here, so a key
// translates to itself, as the game does for a key it has no text for.
package net.minecraft.util.text.translation;

public class I18n
{
    public static String func_74838_a(String key)
    {
        return key;
    }
}
