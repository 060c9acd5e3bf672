// Stand-in for Minecraft 1.12.2's TextFormatting: the colour and style codes the mod puts in tooltips.
package net.minecraft.util.text;

public enum TextFormatting
{
    BLUE('9'),
    GOLD('6'),
    YELLOW('e'),
    ITALIC('o');

    private final char code;

    TextFormatting(char code)
    {
        this.code = code;
    }

    @Override
    public String toString()
    {
        return "\u00a7" + this.code;
    }
}
