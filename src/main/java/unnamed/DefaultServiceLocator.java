/*
 * Builds each ProfileRegistry class once, on its first request, and returns that same object
 * afterwards. The method is synchronized, so concurrent first calls create only one instance.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Creates each model registry once, by class. */
public class DefaultServiceLocator implements ServiceLocator {
    public final Map<Class<?>, ProfileRegistry> registries = new HashMap<>();

    public synchronized ProfileRegistry getRegistry(Class<? extends ProfileRegistry> type) {
        ProfileRegistry registry = registries.get(type);
        if (registry == null) {
            try {
                // The class needs a public no-argument constructor. Otherwise the reflective error
                // is rethrown as IllegalStateException and nothing is cached.
                registry = type.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            registries.put(type, registry);
        }
        return registry;
    }
}
