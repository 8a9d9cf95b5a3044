/*
 * Holds one public, raw-typed ConcurrentHashMap for keyed entries shared across threads.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class KeyedCache {
    public final ConcurrentHashMap cache = new ConcurrentHashMap();
}
