/*
 * Creates a TelemetryClient scoped to "mlkit:vision" that runs on Tasks2.INSTANCE.executor, and
 * keeps an atomic timestamp that starts at -1.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicLong;

public final class VisionClientHolder {
    public final TelemetryClient mlClient;
    public final AtomicLong lastTimestamp = new AtomicLong(-1L);

    public VisionClientHolder(Context context) {
        ScopeKey scopeKey = new ScopeKey("mlkit:vision");
        this.mlClient = new TelemetryClient(context, TelemetryClient.API, scopeKey, Tasks2.INSTANCE.executor);
    }
}
