/*
 * Immutable holder that carries one ListenerRegistry callback reference.
 */
package unnamed;

public final class CallbackHolder {
    public final ListenerRegistry.Callback callback;

    public CallbackHolder(ListenerRegistry.Callback callback) {
        this.callback = callback;
    }
}
