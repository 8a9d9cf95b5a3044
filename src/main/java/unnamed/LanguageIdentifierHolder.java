/*
 * Creates a client for the "mlkit:natural_language" scope and keeps a last-detected value that
 * starts at -1.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicLong;

public final class LanguageIdentifierHolder {
    public final AtomicLong lastDetected = new AtomicLong(-1L);
    public final TelemetryClient identifier;

    public LanguageIdentifierHolder(Context context) {
        ScopeKey scope = new ScopeKey("mlkit:natural_language");
        this.identifier = new TelemetryClient(context, TelemetryClient.API, scope, Tasks2.DEFAULT.settings);
    }
}
