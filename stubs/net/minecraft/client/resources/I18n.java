// Stand-in for Minecraft 1.12.2's client I18n. No language files are loaded here, so a key formats to
// itself, as the game does for a key it has no text for.
package net.minecraft.client.resources;

public class I18n
{
    public static String func_135052_a(String key, Object... parameters)
    {
        return key;
    }
}
