/*
 * Shared static cache that drops its least recently accessed entry once an insertion pushes it
 * past its limit.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CacheHolder2 {
    // Access-ordered cache holding at most 64 entries
    public static final LinkedHashMap cache = new LinkedHashMap(16, 0.75f, true) {
        @Override // java.util.LinkedHashMap
        public final boolean removeEldestEntry(Map.Entry entry) {
            // Checked after each insertion, so putting a 65th entry removes the eldest and leaves
            // 64.
            return size() > 64;
        }
    };
}
