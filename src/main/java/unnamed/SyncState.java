/*
 * Holds a static, process-wide counter and enabled flag, plus a lock object.
 */
package unnamed;

public final class SyncState {

    public static int counter = 0;
    public static final Object LOCK = new Object();
    public static boolean enabled = false;
}
