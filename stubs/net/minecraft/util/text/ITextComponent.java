// Stand-in for Minecraft 1.12.2's ITextComponent: a piece of chat text.
package net.minecraft.util.text;

public interface ITextComponent
{
    String func_150260_c();
}
