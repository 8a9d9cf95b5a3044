/*
 * Exposes one shared INSTANCE. When the class initialises, it registers a single descriptor with
 * ProtoRegistry2: six FieldDescriptorFactory.of levels for FieldAnnotation, with SerializerTag(1)
 * innermost and each outer level wrapped by Errors.withTag using 2, 3, 4, 5 and 6 in turn.
 */
package unnamed;

import java.io.IOException;

public final class FieldSerializerConfig implements ResultCallback4 {
    /**
     * Static initialisers run in source order, so INSTANCE already exists when the registration
     * block runs.
     */
    public static final FieldSerializerConfig INSTANCE = new FieldSerializerConfig();

    static {
        // Nested field descriptors tagged 1 through 6.
        ProtoRegistry2.register(
                FieldDescriptorFactory.of(FieldAnnotation.class,
                        Errors.withTag(FieldDescriptorFactory.of(FieldAnnotation.class,
                                Errors.withTag(FieldDescriptorFactory.of(FieldAnnotation.class,
                                        Errors.withTag(FieldDescriptorFactory.of(FieldAnnotation.class,
                                                Errors.withTag(FieldDescriptorFactory.of(FieldAnnotation.class,
                                                        Errors.withTag(FieldDescriptorFactory.of(FieldAnnotation.class,
                                                                new SerializerTag(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override // unnamed.ResultCallback4
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedValue encodedValue = (EncodedValue) obj;
        ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
        throw null;
    }
}
