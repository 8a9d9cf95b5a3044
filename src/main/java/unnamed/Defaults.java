/*
 * Exposes a zero default that is fixed once when the class initializes.
 */
package unnamed;

public final class Defaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        System.currentTimeMillis();
    }
}
