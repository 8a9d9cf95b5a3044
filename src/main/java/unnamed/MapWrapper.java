/*
 * Concrete MapBase over the supplied Map, adding no behaviour of its own.
 */
package unnamed;

import java.util.Map;

public final class MapWrapper extends MapBase {
    public MapWrapper(Map map) {
        super(map);
    }
}
