// Stand-in for Minecraft 1.12.2's RenderSnowball: draws an entity as the given item.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.RenderItem;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;

public class RenderSnowball<T extends Entity> extends Render<T>
{
    protected final Item field_177084_a;

    public RenderSnowball(RenderManager renderManager, Item item, RenderItem itemRenderer)
    {
        super(renderManager);
        this.field_177084_a = item;
    }
}
