/*
 * Mutable settings holder; defaults are level 1, no label and a zero timeout.
 */
package unnamed;

public final class ConnectionOptions {
    public int level = 1;
    public String label = null;
    public long timeoutMillis = 0;
}
