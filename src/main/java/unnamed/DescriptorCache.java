/*
 * Lazily fills the slots of a fixed-size AtomicReferenceArray with entries, using one creation
 * path per entry kind, so that concurrent callers asking for the same slot all get the same
 * instance. Each getter reads the slot and builds a candidate if the slot is empty. It then
 * publishes the candidate with compareAndSet. A caller that loses the race drops its candidate and
 * returns the winner's entry.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class DescriptorCache {
    public final EntryFactory descriptorPool;
    public final AtomicReferenceArray<CachedEntry> cache;

    /**
     * size fixes the slot count. An index outside 0..size-1 makes every getter throw
     * IndexOutOfBoundsException.
     */
    public DescriptorCache(EntryFactory pool, int size) {
        this.descriptorPool = pool;
        this.cache = new AtomicReferenceArray<CachedEntry>(size);
    }

    public final CachedEntry getOrCreateNamedEntry(int i, String string, boolean bl) {
        AtomicReferenceArray<CachedEntry> cache = this.cache;
        CachedEntry entry = cache.get(i);
        if (entry == null) {
            // Boolean entries come from the pool's factory method, whereas the other two getters
            // build theirs directly on descriptorPool.store.
            BooleanEntry created = descriptorPool.createBooleanEntry(string, bl);
            // compareAndSet fails only when the slot already holds an entry, which also ends the
            // loop. The candidate is then discarded.
            do {
                if (cache.compareAndSet(i, null, created)) {
                    return created;
                }
            } while (cache.get(i) == null);
            CachedEntry existing = cache.get(i);
            // getClass serves as a null check on the winning entry.
            existing.getClass();
            return existing;
        }
        return entry;
    }

    public final CachedEntry getOrCreateLongEntry(int i, long l, String name) {
        AtomicReferenceArray<CachedEntry> cache = this.cache;
        CachedEntry entry = cache.get(i);
        if (entry == null) {
            EntryStore store = (EntryStore) descriptorPool.store;
            LongEntry created = new LongEntry(name, store, l);
            do {
                if (cache.compareAndSet(i, null, created)) {
                    return created;
                }
            } while (cache.get(i) == null);
            CachedEntry existing = cache.get(i);
            existing.getClass();
            return existing;
        }
        return entry;
    }

    public final CachedEntry getOrCreateStringEntry(int i, String string, String string2) {
        AtomicReferenceArray<CachedEntry> cache = this.cache;
        CachedEntry entry = cache.get(i);
        if (entry == null) {
            EntryStore store = (EntryStore) descriptorPool.store;
            StringEntry created = new StringEntry(string, store, string2);
            do {
                if (cache.compareAndSet(i, null, created)) {
                    return created;
                }
            } while (cache.get(i) == null);
            CachedEntry existing = cache.get(i);
            existing.getClass();
            return existing;
        }
        return entry;
    }
}
