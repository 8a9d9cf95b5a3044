/*
 * A mutable holder for one usage snapshot, with boxed counters and a timestamp that start as null.
 */
package unnamed;

public final class UsageSnapshot {
    public SnapshotMeta meta;
    public SnapshotDetails details;
    public Integer pageCount;
    public Integer rowCount;
    public Integer errorCount;
    public Integer retryCount;
    public Long timestamp;

    public UsageSnapshot() {
    }
}
