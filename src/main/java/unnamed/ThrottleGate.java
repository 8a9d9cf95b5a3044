/*
 * Process-wide error throttle that tracks one ServiceLocator at a time and keeps, for each error
 * code, a hit count, the time of the last hit and a block deadline, all in System.nanoTime units.
 */
package unnamed;

import java.util.HashMap;

public final class ThrottleGate {
    public static final ThrottleGate INSTANCE = new ThrottleGate();
    public final HashMap<Integer, ThrottleEntry> entries = new HashMap<>();
    public Object currentKey = null;

    public ThrottleGate() {
    }

    // Two hits on the same code within 60 seconds block that code for 45 seconds.
    public final synchronized void throttle(ServiceLocator serviceLocator, int errorCode) {
        // Null locators and codes of zero or below are ignored and leave state untouched.
        if (serviceLocator == null || errorCode <= 0) {
            return;
        }
        // Compared by identity: any other locator object discards every entry.
        if (currentKey != serviceLocator) {
            entries.clear();
            currentKey = serviceLocator;
        }
        long now = System.nanoTime();
        ThrottleEntry entry = entries.computeIfAbsent(errorCode, k -> new ThrottleEntry());
        // Hits during a block are dropped and do not extend it.
        if (entry.blockedUntilNanos > now) {
            return;
        }
        if (entry.blockedUntilNanos != 0 || now - entry.lastRequestNanos > 60_000_000_000L) {
            entry.count = 0;
            entry.blockedUntilNanos = 0;
        }
        entry.lastRequestNanos = now;
        entry.count++;
        // Example: hits at 0 s and 10 s reach count 2 and block until 55 s; a hit at 56 s finds a
        // spent deadline, resets and counts as 1.
        if (entry.count >= 2) {
            entry.count = 0;
            entry.blockedUntilNanos = now + 45_000_000_000L;
        }
    }

    public static final class ThrottleEntry {
        public int count;
        public long lastRequestNanos;
        public long blockedUntilNanos;
    }
}
