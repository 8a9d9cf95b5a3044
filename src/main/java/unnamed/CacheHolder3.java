/*
 * Holds a single static HashMap, created once at class initialization and shared by all callers.
 */
package unnamed;

import java.util.HashMap;

public final class CacheHolder3
{
    public static final HashMap cache;
    
    static {
        cache = new HashMap();
    }
}
