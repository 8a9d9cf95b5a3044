/*
 * Copies seven values from a UsageSnapshot into final fields by position. timestamp goes to
 * timeMillis, details to policy and meta to mode, while pageCount, rowCount, retryCount and
 * errorCount go to widthDp, heightDp, paddingDp and marginDp.
 */
package unnamed;

public final class SettingsSnapshot {
    public SettingsSnapshot(UsageSnapshot usageSnapshot) {
        this.timeMillis = usageSnapshot.timestamp;
        this.policy = usageSnapshot.details;
        this.mode = usageSnapshot.meta;
        this.widthDp = usageSnapshot.pageCount;
        this.heightDp = usageSnapshot.rowCount;
        this.paddingDp = usageSnapshot.retryCount;
        this.marginDp = usageSnapshot.errorCount;
    }

    public final Long timeMillis;
    public final SnapshotPolicy policy;
    public final SnapshotMode mode;
    public final Integer widthDp;
    public final Integer heightDp;
    public final Integer paddingDp;
    public final Integer marginDp;
}
