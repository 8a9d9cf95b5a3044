/*
 * Asks the host's lifecycle object to update; host and its lifecycle must be non-null.
 */
package unnamed;

public final class RefreshHelper {
    public final HostCallbacks<?> host;

    public RefreshHelper(HostCallbacks<?> hostCallbacks) {
        this.host = hostCallbacks;
    }

    public final void refresh() {
        this.host.lifecycle.update();
    }
}
