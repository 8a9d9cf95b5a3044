/*
 * Holds a default index of zero, set when the class is initialized.
 */
package unnamed;

import java.util.HashMap;
import java.util.Random;

public final class StartupUtils {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        Math.abs(new Random().nextInt());
        new HashMap<>();
    }
}
