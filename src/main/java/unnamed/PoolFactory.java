/*
 * Builds thread-safe object pools that fall back to a factory when no idle object is left. acquire
 * clears a Poolable object's released flag, and release sets it. release then runs the resetter
 * and offers the object back to the synchronized pool. create3 uses a resetter that does nothing.
 */
package unnamed;

import android.util.Log;

import androidx.core.util.Pools;

public final class PoolFactory {
    public static final Resetter<Object> noOpResetter = new Resetter<Object>() {
        @Override // unnamed.PoolFactory.Resetter
        public final void reset(Object obj) {
        }
    };

    public interface Factory<T> {
        T create();
    }

    public interface Resetter<T> {
        void reset(T t);
    }

    public static <T> SimplePool<T> create3(int i, Factory<T> factory) {
        // i is the most idle objects kept. The androidx pool rejects a size of zero or less with
        // IllegalArgumentException.
        return new SimplePool<>(new Pools.SynchronizedPool(i), factory, noOpResetter);
    }

    public interface Poolable {
        ReleaseTracker.Default getState();
    }

    public static final class SimplePool<T> implements Pools.Pool<T> {
        public final Factory<T> factory;
        public final Pools.SynchronizedPool pool;
        public final Resetter<T> resetter;

        public SimplePool(Pools.SynchronizedPool pool2, Factory factory2, Resetter resetter2) {
            this.pool = pool2;
            this.factory = factory2;
            this.resetter = resetter2;
        }

        @Override // androidx.core.util.Pools.Pool
        public final T acquire() {
            T t;
            T t2 = (T) this.pool.acquire();
            if (t2 == null) {
                t = this.factory.create();
                if (Log.isLoggable("FactoryPools", 2)) {
                    t.getClass().toString();
                }
            } else {
                t = t2;
            }
            // The flag is cleared on every acquire, whether the object is new or reused.
            if (t instanceof Poolable) {
                ((Poolable) t).getState().released = false;
            }
            return t;
        }

        @Override // androidx.core.util.Pools.Pool
        public final boolean release(T t) {
            if (t instanceof Poolable) {
                ((Poolable) t).getState().released = true;
            }
            // The resetter runs before the object is offered back, even when a full pool then
            // refuses it.
            this.resetter.reset(t);
            // The androidx pool returns false when full and throws IllegalStateException if an
            // object already held is released again.
            return this.pool.release(t);
        }
    }
}
