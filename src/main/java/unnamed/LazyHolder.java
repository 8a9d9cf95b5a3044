/*
 * Holds a shared sentinel object whose toString prints "null", and a lazy value wrapper that pairs
 * a lock with an initializer.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class LazyHolder {
    public static final Object nullString = new Object() {
        @Override
        public String toString() {
            return "null";
        }
    };

    public static final class LazyValue<T> implements LazyValueProvider<T> {
        public final ReentrantLock lock;
        public final ValueInitializer initializer;
        /**
         * Volatile so that a value set by one thread is seen by other threads, including in
         * toString, which reports a placeholder while it is null.
         */
        public volatile Object value;

        public LazyValue(ValueInitializer initializer) {
            this.lock = new ReentrantLock();
            this.initializer = initializer;
        }

        @Override
        public String toString() {
            return this.value != null ? String.valueOf(this.value) : "Lazy value not initialized";
        }
    }
}
