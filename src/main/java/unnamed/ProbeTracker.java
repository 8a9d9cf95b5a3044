/*
 * Keeps one ProbeState per probe class and records probe outcomes. Failure times are saved in
 * CooldownStore under "GOOGLE_PROBE_FAILED_AT_" plus the class. A change in the value from
 * versionSource resets every state. A result is applied only when its version equals the state's
 * current version, so results from superseded probes are dropped. The two record methods are
 * synchronized. The CooldownStore is created lazily with double-checked locking.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * Tracks the state of network probes and records when a probe failed.
 */
public final class ProbeTracker {

    public final Context context;
    public final GoogleTranslateEngine clock;
    public final Context configStore;
    /**
     * Its getAsLong value is compared with lastVersion on each result.
     */
    public final NetworkHandleSupplier versionSource;
    /**
     * Only recordProbeFailure adds entries, so recordProbeResult ignores any class that has never
     * failed.
     */
    public final HashMap<Integer, ProbeState> stateByCode = new HashMap<>();

    /**
     * The volatile field together with the locked re-check in getAnalytics creates the store once
     * and lets later reads skip the lock.
     */
    public volatile CooldownStore analytics;
    /**
     * Long.MIN_VALUE makes the first recordProbeResult call treat the source value as changed and
     * reset every state.
     */
    public long lastVersion = Long.MIN_VALUE;
    public boolean disabled;

    public ProbeTracker(Context context) {
        GoogleTranslateEngine engine = new GoogleTranslateEngine();
        NetworkHandleSupplier handleSupplier = new NetworkHandleSupplier(context);
        this.context = context.getApplicationContext();
        this.clock = engine;
        this.configStore = this.context;
        this.versionSource = handleSupplier;
    }

    public final CooldownStore getAnalytics() {
        CooldownStore cooldownStore = analytics;
        if (cooldownStore == null) {
            synchronized (this) {
                cooldownStore = analytics;
                if (cooldownStore == null) {
                    cooldownStore = CooldownStore.getInstance(context);
                    analytics = cooldownStore;
                }
            }
        }
        return cooldownStore;
    }

    public final synchronized void recordProbeResult(long version, int probeClass, boolean success) {
        if (disabled) return;

        long currentVersion = versionSource.getAsLong();
        if (lastVersion != currentVersion) {
            lastVersion = currentVersion;
            resetProbeStates();
        }

        ProbeState state = stateByCode.get(probeClass);
        if (state == null || state.version != version) return;

        state.probing = false;

        // Without network, neither success nor failure is saved; the timestamp is just set back to
        // -1.
        if (!ValueKind.isNetworkAvailable(configStore)) {
            state.timestamp = -1L;
            return;
        }
        if (success) {
            state.timestamp = System.currentTimeMillis();
            // On success, 0 overwrites the saved failure time for this class.
            getAnalytics().saveTime(0L, "GOOGLE_PROBE_FAILED_AT_" + probeClass);
        } else {
            recordProbeFailure(probeClass);
        }
    }

    /**
     * Called from recordProbeResult while its lock is held. Bumping each version makes any result
     * still pending for that state stale.
     */
    public final void resetProbeStates() {
        for (ProbeState state : stateByCode.values()) {
            state.version++;
            state.probing = false;
            state.timestamp = -1L;
        }
    }

    public final synchronized void recordProbeFailure(int probeClass) {
        if (disabled) return;

        // The state is created on the first failure. The version bump makes any pending result for
        // this class stale.
        ProbeState state = stateByCode.computeIfAbsent(probeClass, k -> new ProbeState());
        state.version++;
        state.probing = false;
        state.timestamp = -1L;

        getAnalytics().saveTime(System.currentTimeMillis(), "GOOGLE_PROBE_FAILED_AT_" + probeClass);
    }

    /**
     * Per-probe-type mutable state.
     */
    public static final class ProbeState {
        public long version;
        public boolean probing;
        public long timestamp = -1L;
    }

}
