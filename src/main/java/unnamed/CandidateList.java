/*
 * Holder of one mutable, raw-typed list that callers fill and read directly.
 */
package unnamed;

import java.util.ArrayList;

public final class CandidateList {
    public final ArrayList entries = new ArrayList<>();
}
