// Stand-in for Forge 1.12.2's ModelLoader: keeps the inventory model bound to each item and metadata.
package net.minecraftforge.client.model;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader
{
    public static final Map<Item, Map<Integer, ModelResourceLocation>> customModels = new LinkedHashMap<Item, Map<Integer, ModelResourceLocation>>();

    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model)
    {
        customModels.computeIfAbsent(item, bound -> new LinkedHashMap<Integer, ModelResourceLocation>()).put(metadata, model);
    }
}
