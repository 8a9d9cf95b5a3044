/*
 * Packages one of two deferred tasks as a Runnable, and the constructor used decides which one.
 * Mode 0 removes a registry entry from the registry's concurrent map. Mode 1 passes request info
 * to a finished-request listener and swallows any exception it throws, so the thread running the
 * task keeps going.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class DispatchRunnable27 implements Runnable {
    public final byte mode;

    public final Object target;
    public final Object payload;

    public DispatchRunnable27(RequestRegistry cancellationSignal, RegistryEntry savedState) {
        this.mode = 0;
        this.target = savedState;
        // The registry is null-checked at construction, so a null fails here rather than later
        // inside run.
        Objects.requireNonNull(cancellationSignal);
        this.payload = cancellationSignal;
    }

    public DispatchRunnable27(RequestFinishedListener requestListener, RequestInfo throwable) {
        this.mode = 1;
        this.target = requestListener;
        this.payload = throwable;
    }

    @Override
    public final void run() {
        byte currentMode = this.mode;
        Object payloadValue = this.payload;
        Object targetValue = this.target;
        switch (currentMode) {
            case 0: {
                RequestRegistry registry = (RequestRegistry) payloadValue;
                RegistryEntry entry = (RegistryEntry) targetValue;
                ConcurrentHashMap entries = (ConcurrentHashMap) registry.entries;
                entries.remove(entry);
                return;
            }
            // Every mode other than 0 takes this branch, and only the second constructor sets mode
            // 1.
            default: {
                RequestFinishedListener listener = (RequestFinishedListener) targetValue;
                RequestInfo info = (RequestInfo) payloadValue;
                try {
                    listener.onRequestFinished(info);
                } catch (Exception e) {
                    // Listener failures are ignored
                }
                return;
            }
        }
    }
}
