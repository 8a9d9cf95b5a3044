/*
 * Immutable copy of six fields from a MetricsSnapshot, taken once in the constructor. The names
 * change on the way: startTime becomes createdAt, endTime becomes updatedAt and durationMillis
 * becomes expiresAt.
 */
package unnamed;

public final class SnapshotHolder {
    public SnapshotHolder(MetricsSnapshot metricsSnapshot) {
        sessionInfo = metricsSnapshot.sessionInfo;
        createdAt = metricsSnapshot.startTime;
        deviceInfo = metricsSnapshot.deviceInfo;
        updatedAt = metricsSnapshot.endTime;
        eventInfo = metricsSnapshot.eventInfo;
        expiresAt = metricsSnapshot.durationMillis;
    }

    public final SessionInfo sessionInfo;
    public final Long createdAt;
    public final DeviceInfo deviceInfo;
    public final Long updatedAt;
    public final EventInfo eventInfo;
    public final Long expiresAt;
}
