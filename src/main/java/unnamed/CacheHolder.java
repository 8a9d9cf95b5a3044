/*
 * Lazily creates one shared CacheStore on the first getCache call and returns that same store on
 * every later call.
 */
package unnamed;

import android.content.Context;

public final class CacheHolder {
    public static final CacheHolder INSTANCE;
    public CacheStore cache;

    static {
        CacheHolder holder = new CacheHolder();
        holder.cache = null;
        INSTANCE = holder;
    }

    public static CacheStore getCache(Context context) {
        CacheStore cacheStore;
        CacheHolder holder = INSTANCE;
        // Locking on INSTANCE makes the null check and the creation one step, so two concurrent
        // first calls still build only one store.
        synchronized (holder) {
            cacheStore = holder.cache;
            if (cacheStore == null) {
                // The application context is preferred so that the long-lived store does not hold
                // an activity; if it is null, the given context is used instead.
                Context applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = context;
                }
                cacheStore = new CacheStore(applicationContext);
                holder.cache = cacheStore;
            }
        }

        return cacheStore;
    }
}
