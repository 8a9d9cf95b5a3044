/*
 * A read-only set base whose equality and hash follow java.util.Set rules. Two sets are equal when
 * their sizes match and this one contains every element of the other. getEntrySet lazily builds
 * one SetListView over this object and caches it.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public abstract class AbstractEntrySet extends ReadOnlyCollection implements Set {
    public transient ReadOnlyList entrySet;

    @Override // java.util.Set
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            try {
                // If containsAll throws for a null or an incompatible element type, the sets count
                // as unequal.
                return size() == set.size() && containsAll(set);
            } catch (NullPointerException | ClassCastException unused) {
                return false;
            }
        }
        return false;
    }

    public final ReadOnlyList getEntrySet() {
        ReadOnlyList cached = this.entrySet;
        if (cached != null) {
            return cached;
        }
        // The cast requires the concrete object to be an EntrySetImpl; any other subclass gets a
        // ClassCastException here.
        EntrySetImpl entrySetImpl = (EntrySetImpl) this;
        return this.entrySet = new SetListView(entrySetImpl);
    }

    @Override // java.util.Set
    public final int hashCode() {
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            // Null elements add 0 and the sum may overflow, so hashes 3 and 5 give 8.
            i += next != null ? next.hashCode() : 0;
        }
        return i;
    }
}
