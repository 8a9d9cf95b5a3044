/*
 * Holds one mutable raw HashMap, created empty for each instance.
 */
package unnamed;

import java.util.HashMap;

public final class MapHolder {
    public final HashMap map = new HashMap();
}
