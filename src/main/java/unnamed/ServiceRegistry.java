/*
 * Holds a map of entries and a lazily created shared instance. EMPTY is backed by the immutable
 * Collections.EMPTY_MAP, while the no-argument constructor gives a mutable HashMap.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ServiceRegistry {
    public static final ServiceRegistry EMPTY = new ServiceRegistry(0);
    public final Map entries;
    public static volatile ServiceRegistry instance;

    public ServiceRegistry() {
        this.entries = new HashMap();
    }

    /**
     * The int argument is ignored; it only selects the empty-map form.
     */
    public ServiceRegistry(int i) {
        this.entries = Collections.EMPTY_MAP;
    }

    public static ServiceRegistry getInstance() {
        ServiceRegistry serviceRegistry = instance;
        if (serviceRegistry != null) {
            return serviceRegistry;
        }
        // The second check under the lock stops two threads from both creating the instance. The
        // first one created by RegistryFactory.createEmpty() is kept from then on.
        synchronized (ServiceRegistry.class) {
            ServiceRegistry serviceRegistry2 = instance;
            if (serviceRegistry2 != null) {
                return serviceRegistry2;
            }
            int i = RuntimeFlags.mode;
            ServiceRegistry serviceRegistryB = RegistryFactory.createEmpty();
            instance = serviceRegistryB;
            return serviceRegistryB;
        }
    }
}
