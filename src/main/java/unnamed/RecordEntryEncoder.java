/*
 * Singleton encoder for RecordEntry values. Its class initializer registers one field descriptor
 * with ProtoRegistry2, built by nesting: a descriptor for FieldSpec2(1) is tagged 2 and wrapped in
 * a descriptor, and that one is tagged 3 and wrapped again. Registration runs once, when the class
 * is first initialized, for example on first access to INSTANCE.
 */
package unnamed;

import java.io.IOException;

public final class RecordEntryEncoder implements ResultCallback4 {
    public static final RecordEntryEncoder INSTANCE = new RecordEntryEncoder();

    static {
        ProtoRegistry2.register(FieldDescriptorFactory.of(
                        FieldAnnotation.class,
                        Errors.withTag(
                                FieldDescriptorFactory.of(
                                        FieldAnnotation.class,
                                        Errors.withTag(
                                                FieldDescriptorFactory.of(
                                                        FieldAnnotation.class,
                                                        new FieldSpec2(1)
                                                ), 2
                                        )
                                ), 3
                        )
                )
        );
    }

    @Override
    public final void write(Object value, Object writer) throws IOException {
        RecordEntry entry = (RecordEntry) value;
        ValueWriter2 valueWriter = (ValueWriter2) writer;
        throw null;
    }
}
