/*
 * Singleton encoder for metrics events. When the class first loads, its static initializer
 * registers a ClientMetrics schema in ProtoRegistry2, built with a single field descriptor
 * numbered 1.
 */
package unnamed;

import java.io.IOException;

public final class ProtoMessageEncoder implements ResultCallback4 {

    public static final ProtoMessageEncoder INSTANCE = new ProtoMessageEncoder();

    static {
        ProtoRegistry2.register(
                EventSchemaBuilder.create(
                        ClientMetrics.class,
                        new FieldDescriptor2(1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        MetricsEvent metricsEvent = (MetricsEvent) obj;
        ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
        throw null;
    }
}
