// Stand-in for Forge 1.12.2's Event: the base of every event, cancelable when its class says so.
package net.minecraftforge.fml.common.eventhandler;

public class Event
{
    private boolean isCanceled;

    public boolean isCancelable()
    {
        for (Class<?> cls = this.getClass(); cls != null; cls = cls.getSuperclass())
        {
            if (cls.isAnnotationPresent(Cancelable.class))
            {
                return true;
            }
        }

        return false;
    }

    public boolean isCanceled()
    {
        return this.isCanceled;
    }

    public void setCanceled(boolean cancel)
    {
        if (!this.isCancelable())
        {
            throw new UnsupportedOperationException("Attempted to call Event#setCanceled() on a non-cancelable event of type: " + this.getClass().getCanonicalName());
        }

        this.isCanceled = cancel;
    }
}
