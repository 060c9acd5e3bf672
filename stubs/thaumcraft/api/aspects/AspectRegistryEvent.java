// Stand-in for Thaumcraft 6's AspectRegistryEvent: posted once Thaumcraft is ready for object aspects.
package thaumcraft.api.aspects;

import net.minecraftforge.fml.common.eventhandler.Event;

public class AspectRegistryEvent extends Event
{
    public AspectEventProxy register = new AspectEventProxy();
}
