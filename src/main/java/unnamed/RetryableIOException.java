/*
 * IOException with a mutable isRetryable flag that both constructors leave false.
 */
package unnamed;

import java.io.IOException;

public class RetryableIOException extends IOException {
    public boolean isRetryable;

    public RetryableIOException(String message) {
        super(message);
    }

    public RetryableIOException(String message, Throwable th) {
        super(message, th);
    }
}
