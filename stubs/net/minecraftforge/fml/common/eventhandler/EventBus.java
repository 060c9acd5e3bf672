// Stand-in for Forge 1.12.2's EventBus. register(SomeClass.class) subscribes its static handlers and
// register(object) its instance handlers; a handler's parameter type picks the events it gets, and a
// generic event goes only to handlers of its type argument. As Forge strips them at load, handlers
// marked for another side, or for a mod that is absent, are left out. A cancelled event reaches no
// later handler, and post reports the cancellation.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Optional;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EventBus
{
    private final Set<Object> targets = new HashSet<Object>();
    private final List<Listener> listeners = new ArrayList<Listener>();

    public void register(Object target)
    {
        if (!this.targets.add(target))
        {
            return;
        }

        boolean isStatic = target instanceof Class;
        Class<?> cls = isStatic ? (Class<?>)target : target.getClass();

        for (Method method : cls.getMethods())
        {
            Optional.Method optional = method.getAnnotation(Optional.Method.class);
            SideOnly sideOnly = method.getAnnotation(SideOnly.class);

            if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isStatic
                    || optional != null && !Loader.isModLoaded(optional.modid())
                    || sideOnly != null && sideOnly.value() != FMLCommonHandler.instance().getSide())
            {
                continue;
            }

            Type parameter = method.getGenericParameterTypes()[0];
            Type generic = parameter instanceof ParameterizedType ? ((ParameterizedType)parameter).getActualTypeArguments()[0] : null;
            this.listeners.add(new Listener(isStatic ? null : target, method, method.getParameterTypes()[0], generic));
        }
    }

    public boolean post(Event event)
    {
        for (Listener listener : new ArrayList<Listener>(this.listeners))
        {
            if (event.isCanceled() || !listener.eventType.isInstance(event)
                    || listener.generic != null && event instanceof GenericEvent && !listener.generic.equals(((GenericEvent<?>)event).getGenericType()))
            {
                continue;
            }

            try
            {
                listener.method.invoke(listener.target, event);
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause() instanceof RuntimeException ? (RuntimeException)e.getCause() : new RuntimeException(e.getCause());
            }
            catch (IllegalAccessException e)
            {
                throw new RuntimeException(e);
            }
        }

        return event.isCancelable() && event.isCanceled();
    }

    private static class Listener
    {
        final Object target;
        final Method method;
        final Class<?> eventType;
        final Type generic;

        Listener(Object target, Method method, Class<?> eventType, Type generic)
        {
            this.target = target;
            this.method = method;
            this.eventType = eventType;
            this.generic = generic;
        }
    }
}
