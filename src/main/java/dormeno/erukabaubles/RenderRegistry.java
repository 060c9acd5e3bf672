/*
 * Binds one IRenderFactory to each of three entity classes through Forge's RenderingRegistry, and
 * each factory builds a RenderSnowball, which draws the entity as a flat item sprite.
 * RenderingRegistry calls the factories later with a RenderManager. Only then is
 * Minecraft.func_71410_x().func_175599_af() read and the ItemRegistry item fetched, so those
 * values need to exist when a factory runs, not when register is called.
 */
package dormeno.erukabaubles;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import dormeno.erukabaubles.entity.EntityGemExperience;
import dormeno.erukabaubles.entity.EntityGemHeart;
import dormeno.erukabaubles.entity.EntityHeart;

public class RenderRegistry {

    public static void register()
    {
        RenderingRegistry.registerEntityRenderingHandler(EntityGemExperience.class, new IRenderFactory<EntityGemExperience>() {
            @Override
            public Render<? super EntityGemExperience> createRenderFor(RenderManager manager) {
                // The thrown experience gem is drawn with the GEM_EXP item.
                return new RenderSnowball(manager, ItemRegistry.GEM_EXP, Minecraft.func_71410_x().func_175599_af());
            }
        });

        RenderingRegistry.registerEntityRenderingHandler(EntityHeart.class, new IRenderFactory<EntityHeart>() {
            @Override
            public Render<? super EntityHeart> createRenderFor(RenderManager manager) {
                // EntityHeart and EntityGemHeart both use the HEARTSTONE item, so the pickup and
                // the thrown gem share one sprite.
                return new RenderSnowball(manager, ItemRegistry.HEARTSTONE, Minecraft.func_71410_x().func_175599_af());
            }
        });

        RenderingRegistry.registerEntityRenderingHandler(EntityGemHeart.class, new IRenderFactory<EntityGemHeart>() {
            @Override
            public Render<? super EntityGemHeart> createRenderFor(RenderManager manager) {
                return new RenderSnowball(manager, ItemRegistry.HEARTSTONE, Minecraft.func_71410_x().func_175599_af());
            }
        });

    }
}
