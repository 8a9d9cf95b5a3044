/*
 * Holds the fixed list of allowed integer codes 1, 2, 3 and 7.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public abstract class CodeList {
    public static final List<Integer> ALLOWED_CODES;

    static
    {
        ALLOWED_CODES = Arrays.asList(new Integer[]{1, 2, 3, 7});
    }
}
