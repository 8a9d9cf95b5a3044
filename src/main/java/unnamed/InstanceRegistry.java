/*
 * Holds a process-wide ExtensionMap. clearAll is synchronized on the class, so two clearAll calls
 * can't interleave.
 */
package unnamed;

import java.util.Iterator;

public final class InstanceRegistry {
    public static final ExtensionMap registry = new ExtensionMap();

    public static synchronized void clearAll() {
        Iterator it = ((ExtensionMap.ValueCollection) registry.values()).iterator();
        if (it.hasNext()) {
            ((InstanceRegistry) it.next()).getClass();
            throw null;
        }
        registry.clear();
    }
}
