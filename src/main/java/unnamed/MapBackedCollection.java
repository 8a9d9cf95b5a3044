/*
 * A MapBackedBase subclass that hands its backing map straight to the superclass.
 */
package unnamed;

import java.util.Map;

public final class MapBackedCollection extends MapBackedBase {
    public MapBackedCollection(Map map) {
        super(map);
    }
}
