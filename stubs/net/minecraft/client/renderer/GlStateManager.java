// Stand-in for Minecraft 1.12.2's GlStateManager. Rendering is not rebuilt, so the transforms do nothing.
package net.minecraft.client.renderer;

public class GlStateManager
{
    public static void func_179139_a(double x, double y, double z)
    {
    }

    public static void func_179114_b(float angle, float x, float y, float z)
    {
    }

    public static void func_179137_b(double x, double y, double z)
    {
    }

    public static void func_179109_b(float x, float y, float z)
    {
    }
}
