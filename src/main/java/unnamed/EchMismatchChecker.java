/*
 * Tells whether a value is the platform's ECH config mismatch exception; null gives false.
 */
package unnamed;

import android.net.ssl.EchConfigMismatchException;

public final class EchMismatchChecker {
    public static boolean isEchConfigMismatch(Object obj) {
        return obj instanceof EchConfigMismatchException;
    }
}
