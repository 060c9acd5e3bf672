/*
 * Loads the client with the four part mods but without Thaumcraft and ProjectE, and checks that
 * nothing receives EMC or aspects.
 */
package dormeno.erukabaubles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.relauncher.Side;

import thaumcraft.api.aspects.AspectRegistryEvent;
import thaumcraft.api.internal.CommonInternals;

public class AspectsEmcWithoutThaumcraftProjectETest
{
    @BeforeClass
    public static void load()
    {
        Game.load(Side.CLIENT, "grimoireofgaia", "flammpfeil.slashblade", "srparasites", "choco");
    }

    @Test
    public void noAspectOrEmcIsRegisteredAndTheAspectHandlersStayUnsubscribed() throws IllegalAccessException
    {
        assertEquals(0, AspectsEmcTest.itemsWithEmc());
        // The aspect registry event is posted by hand so that any subscribed handler would run;
        // the tag collections staying empty shows that none is listening.
        MinecraftForge.EVENT_BUS.post(new AspectRegistryEvent());
        assertTrue(CommonInternals.objectTags.isEmpty());
        assertTrue(CommonInternals.scanEntities.isEmpty());
    }
}
