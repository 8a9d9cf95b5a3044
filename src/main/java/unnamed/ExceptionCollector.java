/*
 * Gathers throwables from several threads in one AtomicReference: addThrowable merges each new one
 * into the stored value, and takeThrowable swaps in SENTINEL, returning what was there and making
 * later additions fail.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ExceptionCollector {
    // Stored once the collector is terminated; no further errors are accepted after that.
    public static final SentinelThrowable SENTINEL = new SentinelThrowable("No further exceptions");
    
    public static <T> boolean addThrowable(AtomicReference<Throwable> field, Throwable ex) {
        for (;;) {
            Throwable current = field.get();
            
            if (current == SENTINEL) {
                return false;
            }
            
            Throwable next;
            
            if (current == null) {
                next = ex;
            } else {
                // A first error is stored as is; each later one is paired with the stored value in
                // a ud1.
                next = new ud1(current, ex);
            }
            
            // If another thread changed the field since the read, the compare-and-set fails and
            // the loop retries with the fresh value.
            if (field.compareAndSet(current, next)) {
                return true;
            }
        }
    }
    
    public static <T> Throwable takeThrowable(AtomicReference<Throwable> field) {
        Throwable ex = field.get();
        
        // Returns null when nothing was added, or SENTINEL itself if the field was already taken.
        if (ex != SENTINEL) {
            ex = field.getAndSet(SENTINEL);
        }
        
        return ex;
    }
    
    public static RuntimeException toRuntimeException(Throwable error) {
        if (error instanceof Error) {
            throw (Error) error;
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        return new RuntimeException(error);
    }
    
    public static final class SentinelThrowable extends Throwable {
        private static final long serialVersionUID = -4649703670690200604L;
        
        public SentinelThrowable(String message) {
            super(message);
        }
        
        @Override
        public final Throwable fillInStackTrace() {
            return this;
        }
    }
}
