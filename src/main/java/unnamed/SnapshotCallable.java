/*
 * Builds a Snapshot from a SnapshotSource's data, reading the data when call runs rather than at
 * construction.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SnapshotCallable implements Callable {
    public final SnapshotSource snapshotSource;

    public SnapshotCallable(SnapshotSource snapshotSource) {
        this.snapshotSource = snapshotSource;
    }

    @Override
    public final Object call() {
        return new Snapshot(this.snapshotSource.data);
    }
}
