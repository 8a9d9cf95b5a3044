package unnamed;

import java.io.IOException;

public final class MessageEncoder72 implements ResultCallback4 {

    /**
     * Shared stateless instance that callers reuse.
     */
    public static final MessageEncoder72 INSTANCE = new MessageEncoder72();

    @Override
    public final void encode(Object value, Object valueWriter) throws IOException {
        // The casts require a MessagePayload value and a ValueWriter2 writer, or a
        // ClassCastException is thrown.
        MessagePayload obj = (MessagePayload) value;
        ValueWriter2 writer = (ValueWriter2) valueWriter;

        throw null;
    }

    static {
        // Runs once at class load: builds from the innermost Encoder2(1) outward, applying
        // ProtoTag and wrapUnmodifiable alternately with 2 and then 3, and passes the result to
        // ProtoRegistry2.build.
        ProtoRegistry2.build(ProtoRegistry2.withAnnotation(ProtoTag.class,
                CryptoHelper.wrapUnmodifiable(ProtoRegistry2.withAnnotation(ProtoTag.class,
                        CryptoHelper.wrapUnmodifiable(ProtoRegistry2.withAnnotation(ProtoTag.class, new Encoder2(1)), 2)), 3)));
    }
}
