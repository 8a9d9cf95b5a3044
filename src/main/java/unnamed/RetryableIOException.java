package unnamed;

import java.io.IOException;

public class RetryableIOException extends IOException {
    public boolean isRetryable;

    public RetryableIOException(String str) {
        super(str);
    }

    public RetryableIOException(String str, Throwable th) {
        super(str, th);
    }
}
