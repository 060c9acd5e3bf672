// Stand-in for Minecraft 1.12.2's RenderSnowball: draws an entity as the given item.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.RenderItem;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;

public class RenderSnowball<T extends Entity> extends Render<T>
{
    public RenderSnowball(RenderManager renderManager, Item item, RenderItem itemRenderer)
    {
        super(renderManager);
    }
}
