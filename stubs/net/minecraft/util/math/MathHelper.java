// Stand-in for Minecraft 1.12.2's MathHelper: the rounding, clamping and trigonometry helpers the mod calls.
package net.minecraft.util.math;

import java.util.Random;

public class MathHelper
{
    public static int func_76128_c(double value)
    {
        return (int)Math.floor(value);
    }

    public static float func_76133_a(double value)
    {
        return (float)Math.sqrt(value);
    }

    public static float func_76126_a(float value)
    {
        return (float)Math.sin(value);
    }

    public static float func_76134_b(float value)
    {
        return (float)Math.cos(value);
    }

    public static float func_76131_a(float value, float min, float max)
    {
        return value < min ? min : (value > max ? max : value);
    }

    public static double func_151237_a(double value, double min, double max)
    {
        return value < min ? min : (value > max ? max : value);
    }

    /**
     * A random int from min to max, both included; min when max is not above it.
     */
    public static int func_76136_a(Random random, int min, int max)
    {
        return min >= max ? min : random.nextInt(max - min + 1) + min;
    }
}
