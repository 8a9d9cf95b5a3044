/*
 * Holds one integer constant that the static initializer sets to zero.
 */
package unnamed;

import java.util.ArrayList;

public final class Defaults2 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new ArrayList<>();
        new ArrayList<>();
    }
}
