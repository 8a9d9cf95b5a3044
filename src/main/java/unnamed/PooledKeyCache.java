package unnamed;

import java.util.ArrayDeque;

public final class PooledKeyCache extends SizedLruCache {
    @Override
    public final void onItemEvicted(Object key, Object ignored) {
        KeyedCache.PooledKey pooledKey = (KeyedCache.PooledKey) key;
        pooledKey.getClass();
        // The pool is static; returns the evicted key to it for reuse.
        ArrayDeque pool = ((KeyedCache.PooledKey) null).pool;
        synchronized (pool) {
            pool.offer(pooledKey);
        }
    }

    public PooledKeyCache(long value) {
        super(value);
    }
}
