package unnamed;

import java.io.IOException;

public final class MessageEncoder13 implements ResultCallback4 {

    /**
     * Shared stateless instance, so callers can reuse one encoder instead of creating new ones.
     */
    public static final MessageEncoder13 INSTANCE = new MessageEncoder13();

    @Override
    public final void encode(Object value, Object valueWriter) throws IOException {
        // Both casts fail with ClassCastException unless the caller passes an EventPayload and a
        // ValueWriter2.
        EventPayload obj = (EventPayload) value;
        ValueWriter2 writer = (ValueWriter2) valueWriter;

        throw null;
    }

    static {
        // Runs once at class initialization: a FieldSpec2 for field 1 gets the ProtoMarker
        // annotation, then tag 2, then the annotation again, and the result is passed to
        // ProtoRegistry2.build.
        ProtoRegistry2.build(FieldDescriptorFactory.withAnnotation(ProtoMarker.class,
                Errors.withTag(FieldDescriptorFactory.withAnnotation(ProtoMarker.class, new FieldSpec2(1)), 2)));
    }
}
