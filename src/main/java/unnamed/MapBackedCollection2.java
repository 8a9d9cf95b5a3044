/*
 * Final collection whose behavior all comes from its map-backed superclass.
 */
package unnamed;

import java.util.Map;

public final class MapBackedCollection2 extends AbstractMapCollection {
    public MapBackedCollection2(Map map) {
        super(map);
    }
}
