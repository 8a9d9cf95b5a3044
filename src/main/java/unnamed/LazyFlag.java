/*
 * Resolves a flag value: a supplied value wins, otherwise the loader's value or the default is
 * used. Each flag has a volatile cache, and only worker threads refresh it. A call on a worker
 * thread reloads the cache of every flag in ConfigKeys2.allFlags before loading this flag's own
 * value.
 */
package unnamed;

import java.util.List;

public final class LazyFlag {
    public final String name;

    public final Object defaultValue;
    public final TypeMarker loader;
    public volatile Object cachedValue = null;

    public LazyFlag(String name, Object defaultValue, TypeMarker loader) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.loader = loader;
    }

    public final Object resolve(Object existing) {
        if (existing != null) {
            return existing;
        }
        // Without a FlagEnvironment context nothing is loaded and the default is returned.
        if (FlagEnvironment.context == null)
            return this.defaultValue;
        // On the main thread only the cached value is used.
        if (ThreadChecks.isMainThread()) {
            Object cached = cachedValue;
            if (cached != null) return cached;
            return defaultValue;
        }
        try {
            // Refreshes every registered flag, not just this one; a missing loader, or one that
            // throws IllegalStateException, leaves that flag's cache null.
            for (LazyFlag flag : (List<LazyFlag>) ConfigKeys2.allFlags) {
                if (ThreadChecks.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }

                Object fetchedValue = null;
                try {
                    if (flag.loader != null) {
                        fetchedValue = flag.loader.load();
                    }
                } catch (IllegalStateException ignored) {
                }

                flag.cachedValue = fetchedValue;
            }
        } catch (SecurityException ignored) {
        }
        if (loader == null) {
            return defaultValue;
        }
        try {
            // Loads again instead of reading the cache that was just refreshed; if the loader
            // throws, the default is returned.
            return loader.load();
        } catch (SecurityException | IllegalStateException e) {
            return defaultValue;
        }
    }
}
