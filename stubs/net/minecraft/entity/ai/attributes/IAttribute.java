// Stand-in for Minecraft 1.12.2's IAttribute: an attribute with its default value and bounds.
package net.minecraft.entity.ai.attributes;

public interface IAttribute
{
    double func_111110_b();

    double func_111109_a(double value);
}
