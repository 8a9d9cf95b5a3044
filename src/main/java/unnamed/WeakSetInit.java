/*
 * Class initializer builds a weak-keyed set from a WeakHashMap and discards it.
 */
package unnamed;

import java.util.Collections;
import java.util.WeakHashMap;

public final class WeakSetInit {
    static {
        Collections.newSetFromMap(new WeakHashMap<>()).getClass();
    }
}
