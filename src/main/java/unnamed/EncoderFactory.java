/*
 * Shared encoder for LogPayload values. When the class initializes, it registers a field
 * descriptor for FieldAnnotation. That descriptor is built from FieldSpec2(1) and tagged with 2
 * through Errors.withTag.
 */
package unnamed;

import java.io.IOException;

public final class EncoderFactory implements ResultCallback4 {
    public static final EncoderFactory INSTANCE;

    static {
        EncoderFactory encoderFactory = new EncoderFactory();
        INSTANCE = encoderFactory;
        // Runs once, when INSTANCE is created during class initialization.
        ProtoRegistry2.register(FieldDescriptorFactory.create(FieldAnnotation.class, Errors.withTag(FieldDescriptorFactory.create(FieldAnnotation.class, new FieldSpec2(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // Both casts run first, so a wrong argument type fails with ClassCastException before the
        // throw below.
        LogPayload payload = (LogPayload) obj;
        ValueWriter2 valueWriter2 = (ValueWriter2) context;
        // Always throws a NullPointerException.
        throw null;
    }
}
