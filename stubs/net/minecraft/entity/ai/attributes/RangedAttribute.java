// Stand-in for Minecraft 1.12.2's RangedAttribute: an attribute whose value is held between bounds.
package net.minecraft.entity.ai.attributes;

public class RangedAttribute implements IAttribute
{
    private final double defaultValue;
    private final double minimumValue;
    private final double maximumValue;

    /**
     * Bounds go unchecked here, unlike Minecraft, which throws on inconsistent bounds.
     */
    public RangedAttribute(double defaultValue, double minimumValue, double maximumValue)
    {
        this.defaultValue = defaultValue;
        this.minimumValue = minimumValue;
        this.maximumValue = maximumValue;
    }

    @Override
    public double func_111110_b()
    {
        return this.defaultValue;
    }

    @Override
    public double func_111109_a(double value)
    {
        return Math.max(this.minimumValue, Math.min(this.maximumValue, value));
    }
}
