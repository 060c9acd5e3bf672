// Stand-in for Minecraft 1.12.2's ItemCameraTransforms: the ways an item can be drawn.
package net.minecraft.client.renderer.block.model;

public class ItemCameraTransforms
{
    public static enum TransformType
    {
        NONE;
    }
}
