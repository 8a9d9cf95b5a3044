/*
 * Holds a map of entries. EMPTY uses an immutable empty map, while the no-argument constructor
 * gives a new mutable HashMap.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class SingletonHolder4 {
    public final Map entries;

    public static final SingletonHolder4 EMPTY;
    public static volatile SingletonHolder4 instance;

    public SingletonHolder4() {
        this.entries = new HashMap();
    }

    /**
     * The int argument only selects this constructor, which uses an immutable empty map.
     */
    public SingletonHolder4(int unused) {
        this.entries = Collections.emptyMap();
    }

    static {
        EMPTY = new SingletonHolder4(0);
    }
}
