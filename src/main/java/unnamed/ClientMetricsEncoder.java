/*
 * Stateless singleton encoder that writes a jm5 value's a() result under the "clientMetrics" key
 * of the m15 context.
 */
package unnamed;

import java.io.IOException;

public final class ClientMetricsEncoder implements l15 {
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();
    public static final cr2 CLIENT_METRICS_KEY = cr2.c("clientMetrics");

    @Override
    public final void a(Object obj, Object objectEncoderContext) throws IOException {
        // Both casts fail with ClassCastException if the object or the context has another type.
        jm5 clientMetrics = (jm5) obj;
        ((m15) objectEncoderContext).a(CLIENT_METRICS_KEY, clientMetrics.a());
    }
}
