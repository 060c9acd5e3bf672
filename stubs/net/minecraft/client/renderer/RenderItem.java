// Stand-in for Minecraft 1.12.2's RenderItem. Rendering is not rebuilt: drawing only notes which
// stacks were drawn, in order.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;

public class RenderItem
{
    public final List<ItemStack> drawn = new ArrayList<ItemStack>();

    public void func_181564_a(ItemStack stack, ItemCameraTransforms.TransformType transform)
    {
        this.drawn.add(stack);
    }
}
