// Stand-in for the Bukkit server API: the services, such as an economy, that plug-ins provide.
package org.bukkit.plugin;

import java.util.HashMap;
import java.util.Map;

public class ServicesManager {
    private final Map<Class<?>, RegisteredServiceProvider<?>> providers = new HashMap<Class<?>, RegisteredServiceProvider<?>>();

    public <T> void register(Class<T> service, T provider) {
        // Registering again replaces the provider; Bukkit keeps every provider and returns the
        // highest priority one.
        providers.put(service, new RegisteredServiceProvider<T>(provider));
    }

    /** The registration of the service, or null when nothing provides it. */
    @SuppressWarnings("unchecked")
    public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
        return (RegisteredServiceProvider<T>) providers.get(service);
    }
}
