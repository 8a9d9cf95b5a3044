package unnamed;

import java.util.ArrayDeque;

/**
 * The recent events that the diagnostics snapshot lists; read under the class lock.
 */
public final class EventLog {
    public static final ArrayDeque<String> events = new ArrayDeque<>();
}
