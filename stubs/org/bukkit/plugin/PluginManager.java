// Stand-in for the Bukkit server API: hands each event to the listeners that plug-ins registered.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final List<Listener> listeners = new ArrayList<Listener>();

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    /**
     * Calls every @EventHandler method whose one parameter takes this event. An exception from a
     * handler is printed and the others still run.
     */
    public void callEvent(Object event) {
        // Unlike Bukkit, handlers run in registration order, with no priority.
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                Class<?>[] parameters = method.getParameterTypes();
                if (method.isAnnotationPresent(EventHandler.class) && parameters.length == 1 && parameters[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (ReflectiveOperationException e) {
                        (e.getCause() != null ? e.getCause() : e).printStackTrace();
                    }
                }
            }
        }
    }
}
