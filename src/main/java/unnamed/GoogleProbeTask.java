package unnamed;

/**
 * Records the outcome of one free Google engine probe in the tracker, under the version the probe
 * was started with (a stale version is dropped there).
 */
public final class GoogleProbeTask implements EngineCheckCallback {
    public final ProbeTracker probe;
    public final int engineId;
    public final long version;

    public GoogleProbeTask(ProbeTracker probe, int engineId, long version) {
        this.probe = probe;
        this.engineId = engineId;
        this.version = version;
    }

    @Override
    public final void onChecked(boolean reachable) {
        probe.recordProbeResult(version, engineId, reachable);
    }
}
