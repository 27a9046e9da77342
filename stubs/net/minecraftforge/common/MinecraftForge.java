// Stand-in for Forge's MinecraftForge and its event bus: calls the @SubscribeEvent methods of what was
// registered whose parameter takes the posted event.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.SubscribeEvent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();

    public static class EventBus {
        private final List<Object> listeners = new ArrayList<>();

        public void register(Object listener) {
            listeners.add(listener);
        }

        /**
         * Returns nothing, unlike Forge, whose post reports whether the event was cancelled;
         * handlers run in registration order, with no priorities.
         */
        public void post(Object event) {
            for (Object listener : listeners) {
                for (Method method : listener.getClass().getMethods()) {
                    if (method.isAnnotationPresent(SubscribeEvent.class)
                            && method.getParameterTypes()[0].isInstance(event)) {
                        try {
                            method.invoke(listener, event);
                        } catch (ReflectiveOperationException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }
            }
        }
    }
}
