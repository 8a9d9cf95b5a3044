/*
 * Holds a disabled event source, a handler and an empty pending list, then registers a callback on
 * the deferred connection that receives this store.
 */
package unnamed;

import java.util.ArrayList;

public final class ConfigStore2 {
    public volatile BundleConsumer bufferResult;
    public volatile EventSource currentState;
    public final ArrayList pending;

    public ConfigStore2(DeferredValue<AnalyticsConnection> deferred) {
        this.currentState = new DisabledEventSource();
        this.bufferResult = new SwitchHandler((byte) 8);
        this.pending = new ArrayList();
        ((DeferredProvider) deferred).onAvailable(new CallbackDispatcher2(this, (byte) 0));
    }
}
