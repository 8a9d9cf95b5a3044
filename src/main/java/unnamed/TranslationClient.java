/*
 * Sends telemetry events as bytes through one of two transports built from the same encoding
 * factory. The settings count picks the transport and is also passed to toBytes, and each event's
 * highPriority flag sets its send priority.
 */
package unnamed;

import android.content.Context;

public final class TranslationClient implements ResultCallback6 {

    public final ItemInfo settings;

    public LazyValue jsonTransport;
    public final LazyValue protoTransport;

    public TranslationClient(Context context, ItemInfo settings) {
        this.settings = settings;
        CctDestination transportInstance = CctDestination.INSTANCE;
        // Initialization must come before getInstance, which the next line relies on.
        TransportBootstrap.initialize(context);
        EncodingFactory encodingFactory = TransportBootstrap.getInstance().newFactory(transportInstance);
        // The JSON transport is only available when the destination supports that encoding.
        if (CctDestination.SUPPORTED_ENCODINGS.contains(new EncodingSpec("json"))) {
            // Otherwise jsonTransport stays null, and onResult must check for that before using
            // it.
            this.jsonTransport = new LazyValue<>(new MlTransportFactory(encodingFactory));
        }
        // LazyValue defers creating each transport until the first event is sent through it.
        this.protoTransport = new LazyValue<>(new TransportSupplier(encodingFactory));
    }

    @Override
    public final void onResult(TelemetryEvent result) {
        // A zero setting routes the event to the JSON transport, if there is one.
        if (settings.getCount() == 0) {
            // Without a JSON transport the event is dropped, and the return keeps it from reaching
            // the proto transport.
            if (jsonTransport != null) {
                ((EventTransport) jsonTransport.get()).send(
                        ((LoggedEvent) result).highPriority
                                ? new TransportEvent<>(((LoggedEvent) result).toBytes(settings.getCount()), Priority.DEFAULT)
                                : new TransportEvent<>(((LoggedEvent) result).toBytes(settings.getCount()), Priority.VERY_LOW));
            }
            return;
        }
        ((EventTransport) protoTransport
                .get())
                .send(
                        ((LoggedEvent) result).highPriority
                                ? new TransportEvent<>(((LoggedEvent) result).toBytes(settings.getCount()), Priority.DEFAULT)
                                : new TransportEvent<>(((LoggedEvent) result).toBytes(settings.getCount()), Priority.VERY_LOW));
    }
}
