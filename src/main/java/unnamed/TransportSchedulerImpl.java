/*
 * Transport that turns a typed event into an encoded event record and hands it to the runtime's
 * scheduler. schedule delegates to scheduleWithCallback with a new handler as marker;
 * scheduleWithCallback bundles the fixed payload, name, encoding and transformer with the event,
 * converts the event payload to bytes, stamps both clocks and schedules the record at the
 * destination adjusted to the event's priority. A null transformer or transport name goes to
 * throwNullPointer, and nothing is scheduled in either case.
 */
package unnamed;

import java.util.HashMap;

public final class TransportSchedulerImpl<T> implements EventTransport<T> {
    public final ByteArrayConverter2<T, byte[]> transformer;
    public final EncodingSpec encoder;
    public final RuntimeComponents components;
    public final String transportName;
    public final Payload context;

    public TransportSchedulerImpl(Payload payload, String str, EncodingSpec encodingSpec, ByteArrayConverter2<T, byte[]> byteArrayConverter2, RuntimeComponents runtimeComponents) {
        this.context = payload;
        this.transportName = str;
        this.encoder = encodingSpec;
        this.transformer = byteArrayConverter2;
        this.components = runtimeComponents;
    }

    @Override // unnamed.EventTransport
    public final void schedule(TransportEvent event) {
        scheduleWithCallback(event, new MultiTypeHandler((byte) 7));
    }

    @Override // unnamed.EventTransport
    public final void scheduleWithCallback(TransportEvent event, Marker marker) {
        PendingSend pendingSend;
        ByteArrayConverter2<T, byte[]> byteArrayConverter2 = this.transformer;
        if (byteArrayConverter2 == null) {
            MultiTypeHandler.throwNullPointer("Null transformer");
            return;
        }
        Payload payload = this.context;
        String str = this.transportName;
        EncodingSpec encoder = this.encoder;
        pendingSend = new PendingSend(payload, str, event, byteArrayConverter2, encoder);
        RuntimeComponents components = this.components;
        EventScheduler scheduler = components.scheduler;
        Destination destination = pendingSend.destination;
        TransportEvent pendingEvent = pendingSend.event;
        // Priority comes from each event, so one transport can send to different priority variants
        // of the same destination.
        Payload prioritized = destination.withPriority(pendingEvent.priority);
        EventRecord.Builder builder = new EventRecord.Builder();
        // Each record gets its own new metadata map, so records never share one.
        builder.metadata = new HashMap();
        // Event time and uptime are read from the runtime's clocks when this call runs.
        builder.eventMillis = components.eventClock.getTime();
        builder.uptimeMillis = components.uptimeClock.getTime();
        String str2 = pendingSend.transportName;
        if (str2 != null) {
            builder.transportName = str2;
            // The transformer runs synchronously here, so any exception it throws reaches the
            // caller and nothing is scheduled.
            byte[] bytes = (byte[]) ((ByteArrayConverter2) pendingSend.transformer).apply(pendingEvent.payload);
            builder.encodedPayload = new EncodedBytes(pendingSend.encoding, bytes);
            pendingEvent.getClass();
            // The record's code is always left null on this path.
            builder.code = null;
            pendingEvent.getClass();
            pendingEvent.getClass();
            scheduler.schedule(prioritized, builder.build(), marker);
            return;
        }
        // Reached only with a null transport name; the builder already filled is dropped without
        // scheduling.
        MultiTypeHandler.throwNullPointer("Null transportName");
    }
}
