/*
 * Immutable holder that pairs an id, an updatedAt value and an enabled flag with a CacheRecord
 * payload; all four are set once, in the constructor.
 */
package unnamed;

public final class RecordEntry {
    public final long id;
    public final long updatedAt;
    public final boolean enabled;
    public final CacheRecord payload;

    public RecordEntry(long id, long updatedAt, boolean enabled, CacheRecord payload) {
        this.id = id;
        this.updatedAt = updatedAt;
        this.enabled = enabled;
        this.payload = payload;
    }
}
