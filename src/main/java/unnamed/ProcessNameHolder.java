/*
 * Shares one process name across threads through a volatile static field.
 */
package unnamed;

public final class ProcessNameHolder {
    public static volatile String processName;
}
