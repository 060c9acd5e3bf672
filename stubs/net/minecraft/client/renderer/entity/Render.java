// Stand-in for Minecraft 1.12.2's Render: draws one kind of entity. Rendering is not rebuilt.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public abstract class Render<T extends Entity>
{
    protected Render(RenderManager renderManager)
    {
    }
}
