package unnamed;

/**
 * The self-hosted translation provider rate-limited the request (502, origin PROVIDER, class
 * RATE_LIMITED); the HTTP exception is kept as the cause.
 */
public final class RateLimitedException extends RuntimeException {
    public RateLimitedException(String message, Throwable cause) {
        super(message, cause);
    }
}
