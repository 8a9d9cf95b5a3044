package unnamed;

import java.io.IOException;

/**
 * Encoder for {@link ProtoMessage12}; registers a {@link FieldMetadata} descriptor on load.
 */
public final class ProtoMessageEncoder3 implements ResultCallback4 {

    public static final ProtoMessageEncoder3 INSTANCE = new ProtoMessageEncoder3();

    @Override
    public final void encode(Object obj, Object encoderConfig) throws IOException {
        // Arguments of other types throw ClassCastException at these casts, before the throw
        // below.
        ProtoMessage12 message = (ProtoMessage12)obj;
        ValueWriter2 dataEncoder = (ValueWriter2)encoderConfig;
        // Always fails with a NullPointerException.
        throw null;
    }

    static {
        // This runs once when the class loads, after INSTANCE has been created.
        ProtoRegistry2.register(ProtoRegistry2.describe(FieldMetadata.class, new Encoder2(1)));
    }
}
