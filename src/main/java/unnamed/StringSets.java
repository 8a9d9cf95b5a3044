/*
 * Two public sets built once at class load from fixed lists of 32 and 20 string literals. Because
 * they are HashSets, each distinct literal is kept only once.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public final class StringSets {
    public static final HashSet firstSet =
            new HashSet<>(Arrays.asList("", "", "", "", "", "", "",
                    "", "", "", "", "", "", "",
                    "", "", "", "", "", "", "",
                    "", "", "", "", "", "", "",
                    "", "", "", ""));

    public static final HashSet secondSet =
            new HashSet<>(Arrays.asList("", "", "", "", "", "", "",
                    "", "", "", "", "", "", "",
                    "", "", "", "", "", ""));

}
