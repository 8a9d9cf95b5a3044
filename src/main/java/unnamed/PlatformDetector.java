/*
 * Probes the classpath once at class load to tell a real Android runtime from a Robolectric test
 * run.
 */
package unnamed;

public final class PlatformDetector {
    public static final Class<?> memoryClass;
    public static final boolean robolectricPresent;

    static {
        Class<?> memory;
        Class<?> robolectric = null;
        try {
            // Any load failure, errors included, leaves the class null.
            memory = Class.forName("libcore.io.Memory");
        } catch (Throwable ignored) {
            memory = null;
        }
        memoryClass = memory;
        try {
            robolectric = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable ignored) {
        }
        robolectricPresent = robolectric != null;
    }

    /**
     * True only when Memory loaded and Robolectric did not.
     */
    public static boolean isAndroidRuntime() {
        return memoryClass != null && !robolectricPresent;
    }
}
