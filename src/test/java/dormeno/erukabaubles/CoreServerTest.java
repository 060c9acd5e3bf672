/*
 * Runs the core on a dedicated server with no optional mod, checking that registration still
 * happens while no models or renderers are bound, and that a brooch's effect ends when the brooch
 * is taken off.
 */
package dormeno.erukabaubles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Core jobs on a dedicated server without any optional mod.
 */
public class CoreServerTest
{
    @BeforeClass
    public static void load()
    {
        Game.load(Side.SERVER);
    }

    @Test
    public void aServerRegistersEverythingButBindsNoModelsOrRenderers()
    {
        // These counts cover the whole Forge registries, not only the mod's share.
        assertEquals(18, ForgeRegistries.BLOCKS.getValuesCollection().size());
        assertEquals(3, ForgeRegistries.ENTITIES.getValuesCollection().size());
        assertTrue(ForgeRegistries.ITEMS.getValuesCollection().contains(ItemRegistry.PENDANT_AVOID));
        // Both client-side maps must stay empty on the server side.
        assertTrue(ModelLoader.customModels.isEmpty());
        assertTrue(RenderingRegistry.entityRenderers.isEmpty());
    }

    @Test
    public void peridotBroochReplacesNightVisionWith400TicksWithoutErukajewel()
    {
        EntityPlayer player = Game.player(Game.world());
        // Night vision is given for 6000 ticks first; by tick 39 the brooch has replaced it with
        // its own 400 ticks at amplifier 0.
        player.func_70690_d(new PotionEffect(MobEffects.field_76439_r, 6000, 0));
        Game.wear(player, ItemRegistry.BROOCH_PERIDOT);
        Game.tickTo(player, 39);
        CoreTest.assertEffect(player, MobEffects.field_76439_r, 400, 0);
        // Taking the brooch off removes night vision altogether, although the player had it before
        // wearing the brooch.
        Game.takeOff(player, ItemRegistry.BROOCH_PERIDOT);
        assertFalse(player.func_70644_a(MobEffects.field_76439_r));
    }
}
