/*
 * Pairs a fixed int slot with a fresh, initially empty HashMap of entries.
 */
package unnamed;

import java.util.HashMap;

public final class SlotMap {
    public final HashMap entries;
    public final int slot;

    public SlotMap(int i) {
        this.slot = i;
        this.entries = new HashMap<>();
    }
}
