/*
 * Holds one static method that does nothing when called.
 */
package unnamed;

public final class NoOpUtils {

    public static void noOp() {
    }
}
