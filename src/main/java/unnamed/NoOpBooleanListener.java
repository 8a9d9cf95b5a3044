/*
 * Boolean change listener that does nothing when notified; the constructor keeps only the callback
 * and discards the host and options.
 */
package unnamed;

public final class NoOpBooleanListener implements ToggleSource.Listener {
    public final ValueCallback callback;

    public NoOpBooleanListener(ListenerHost host, ValueCallback callback, ListenerOptions options) {
        this.callback = callback;
    }

    // The reported value is ignored.
    @Override // unnamed.ToggleSource.Listener
    public final void onChanged(boolean enabled) {}
}
