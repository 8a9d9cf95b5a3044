/*
 * Sends each command through the transport runtime. It uses the JSON queue when the options' mode
 * is 0 and the default Firebase ML queue otherwise. The command is encoded to UTF-8 bytes for that
 * mode and sent as an event whose priority depends on its prettyPrint flag.
 */
package unnamed;

import android.content.Context;

public final class RequestDispatcher implements CommandListener {
    public final MlkitOptions settings;
    public final QueueProvider defaultQueue;
    /**
     * Stays null when the supported encodings lack "json". Mode 0 commands are then dropped rather
     * than sent on the default queue.
     */
    public QueueProvider jsonQueue;

    public RequestDispatcher(Context context, MlkitOptions options) {
        this.settings = options;
        TransportConfig config = TransportConfig.DEFAULT;
        // The runtime is initialized with the context before getInstance is used to build the
        // factory.
        TransportRuntime.initialize(context);
        EncodingFactory factory = TransportRuntime.getInstance().newFactory(config);
        if (TransportConfig.SUPPORTED.contains(new EncodingSpec("json"))) {
            this.jsonQueue = new QueueProvider(new JsonTransportProvider(factory));
        }
        this.defaultQueue = new QueueProvider(new FirebaseMlTransportProvider(factory));
    }

    @Override
    public final void onCommand(Command command) {
        MlkitOptions settings = this.settings;
        // Mode 0 never falls back to the default queue. Every other mode value, negatives
        // included, uses the default queue.
        if (settings.getMode() == 0) {
            QueueProvider queue = this.jsonQueue;
            if (queue != null) {
                TransportClient client = (TransportClient) queue.get();
                int mode = settings.getMode();
                // Commands must be LogEncoder instances, or this cast throws ClassCastException.
                byte[] jsonBytes = ((LogEncoder) command).encodeToUtf8(mode);
                // prettyPrint true gives DEFAULT priority, and false gives VERY_LOW.
                TransportEvent event = ((LogEncoder) command).prettyPrint ? new TransportEvent(jsonBytes, Priority.DEFAULT) : new TransportEvent(jsonBytes, Priority.VERY_LOW);
                client.send(event);
            }
        } else {
            TransportClient client2 = (TransportClient) this.defaultQueue.get();
            int mode2 = settings.getMode();
            byte[] defaultBytes = ((LogEncoder) command).encodeToUtf8(mode2);
            TransportEvent event2 = ((LogEncoder) command).prettyPrint ? new TransportEvent(defaultBytes, Priority.DEFAULT) : new TransportEvent(defaultBytes, Priority.VERY_LOW);
            client2.send(event2);
        }
    }
}
