/*
 * Holds one static HashMap; close() does nothing, so closing an instance never clears the map.
 */
package unnamed;

import java.io.Closeable;
import java.util.HashMap;

public final class SharedCache implements Closeable {
    public static final HashMap cache;

    static {
        cache = new HashMap();
    }

    @Override
    public void close() {
    }
}
