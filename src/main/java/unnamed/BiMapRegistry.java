/*
 * Keeps a two-way lookup between integer ids and names, which register fills in both directions
 * with each call.
 */
package unnamed;

import java.util.HashMap;

public abstract class BiMapRegistry {

    public final HashMap<Integer, String> idMap = new HashMap<>(250);

    public final HashMap<String, Integer> codeMap = new HashMap<>(250);

    public final void register(int i, String name) {
        this.idMap.put(Integer.valueOf(i), name);
        this.codeMap.put(name, Integer.valueOf(i));
    }
}
