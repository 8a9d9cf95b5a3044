/*
 * Generic holder that pairs a pooled lookup key type with a RecycleTask cache instance.
 */
package unnamed;

import java.util.ArrayDeque;

public final class KeyCache<A, B> {
  /**
   * Key wrapper taken from a shared pool instead of being allocated for every lookup.
   */
  public static final class PooledKey<A> {
    public static final ArrayDeque<PooledKey<?>> POOL = new ArrayDeque<>(0);
    public A value;

    /**
     * Polls the pool under the deque's lock, so two callers never receive the same wrapper, and
     * allocates a new one only when the pool is empty.
     */
    public static PooledKey obtain(Object obj) {
      PooledKey pooledKey;
      ArrayDeque<PooledKey<?>> arrayDeque = POOL;
      synchronized (arrayDeque) {
        pooledKey = arrayDeque.poll();
      }
      if (pooledKey == null) {
        pooledKey = new PooledKey<>();
      }
      pooledKey.value = obj;
      return pooledKey;
    }

    /**
     * Equality and hash depend only on the wrapped value, which must be set and non-null before
     * either is called.
     */
    @Override
    public final boolean equals(Object obj) {
      return (obj instanceof PooledKey) && this.value.equals(((PooledKey) obj).value);
    }

    @Override
    public final int hashCode() {
      return this.value.hashCode();
    }
  }

  public final RecycleTask cache = new RecycleTask(500L);

}
