/*
 * Holds the constant ZERO, which the static initializer assigns.
 */
package unnamed;

public final class NumericConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
        Math.pow(10.0d, 6.0d);
    }
}
