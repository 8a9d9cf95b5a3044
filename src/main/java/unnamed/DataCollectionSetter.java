/*
 * Runnable that stores a new default data-collection flag on the owner's MeasurementContext and
 * then has the owner apply it. Before storing, it reads the effective status; it logs an info line
 * when the default already had the new value, and a warning when the effective status is unchanged
 * afterwards or disagrees with the new default.
 */
package unnamed;

import java.util.Objects;

public final class DataCollectionSetter implements Runnable {
    public final boolean enabled;
    public final EventLogger owner;

    public DataCollectionSetter(EventLogger owner, boolean enabled) {
        super();
        this.enabled = enabled;
        Objects.requireNonNull(owner);
        this.owner = owner;
    }

    @Override
    public final void run() {
        EventLogger owner = this.owner;
        MeasurementContext host = (MeasurementContext) owner.host;
        // Read before the default changes, so it can be compared with the status afterwards.
        boolean wasEnabled = host.isDataCollectionEnabled();
        Boolean previous = host.defaultDataCollection;
        // A null default counts as false, so setting false when no default was ever set still logs
        // "already set".
        boolean previousDefault = previous != null && host.defaultDataCollection;
        boolean enabled = this.enabled;
        host.defaultDataCollection = enabled;
        if (previousDefault == enabled) {
            MeasurementLog log = host.log;
            MeasurementContext.checkInitialized(log);
            log.info.logValue(enabled, "Default data collection state already set to");
        }

        // The second test compares the effective status with the new default, treating a null
        // default as false.
        if (host.isDataCollectionEnabled() == wasEnabled
                || host.isDataCollectionEnabled() != (host.defaultDataCollection != null && host.defaultDataCollection.booleanValue())) {
            MeasurementLog log = host.log;
            MeasurementContext.checkInitialized(log);
            log.warning.logValues("Default data collection is different than actual status", enabled, wasEnabled);
        }

        owner.applyDataCollectionState();
    }
}
