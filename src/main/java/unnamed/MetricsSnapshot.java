package unnamed;

/**
 * Mutable holder that groups session, device and event records with start, end and duration times.
 */
public final class MetricsSnapshot {
    public SessionInfoRecord sessionInfo;
    public Long startTime;
    public DeviceInfoRecord deviceInfo;
    public Long endTime;
    public EventInfoRecord eventInfo;
    public Long durationMillis;
}
