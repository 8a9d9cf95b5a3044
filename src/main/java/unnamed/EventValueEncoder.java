/*
 * Singleton encoder whose class initializer registers a ProtoConfigType description with the proto
 * registry when the class loads.
 */
package unnamed;

import java.io.IOException;

public final class EventValueEncoder implements Encoder {
    public static final EventValueEncoder INSTANCE = new EventValueEncoder();

    static {
        ProtoRegistry.register(ProtoEncoderBuilder.describe(ProtoConfigType.class, new ProtoFieldEncoder(1)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Both arguments are cast before the throw, so a wrong argument type fails with
        // ClassCastException first.
        EventValue eventValue = (EventValue) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // Encoding is not provided for this type
        throw null;
    }
}
