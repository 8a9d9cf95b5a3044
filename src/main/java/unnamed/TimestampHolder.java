/*
 * Holds one timestamp in a volatile field so that writes are visible across threads.
 */
package unnamed;

public final class TimestampHolder {
    public volatile long lastUpdateTime;
}
