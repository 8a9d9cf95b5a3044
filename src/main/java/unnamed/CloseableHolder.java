/*
 * Stores one Closer strategy for tracking whether a resource was released. CloseGuardCloser
 * forwards open, warnIfOpen and close to a platform CloseGuard, while NoOpCloser only checks the
 * method name in open and otherwise does nothing.
 */
package unnamed;

import android.util.CloseGuard;

import androidx.core.util.Preconditions;

public final class CloseableHolder {
    public final Closer closer;

    public static final class NoOpCloser implements Closer {
        @Override // unnamed.CloseableHolder.Closer
        public final void open() {
            Preconditions.checkNotNull("close", "CloseMethodName must not be null.");
        }

        @Override // unnamed.CloseableHolder.Closer
        public final void warnIfOpen() {
        }

        @Override // unnamed.CloseableHolder.Closer
        public final void close() {
        }
    }

    public static final class CloseGuardCloser implements Closer {

        public final CloseGuard guard;

        public CloseGuardCloser() {
            this.guard = new CloseGuard();
        }

        @Override // unnamed.CloseableHolder.Closer
        public final void open() {
            // "close" is the method name CloseGuard reports when warnIfOpen later finds the guard
            // still open.
            this.guard.open("close");
        }

        @Override // unnamed.CloseableHolder.Closer
        public final void warnIfOpen() {
            this.guard.warnIfOpen();
        }

        @Override // unnamed.CloseableHolder.Closer
        public final void close() {
            this.guard.close();
        }
    }

    public interface Closer {
        void close();

        void open();

        void warnIfOpen();
    }

    public CloseableHolder(Closer closer) {
        this.closer = closer;
    }
}
