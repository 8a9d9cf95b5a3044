/*
 * Singleton encoder for EventRecord values. Its static initializer registers a schema for
 * EventMessage built from five nested describe calls.
 */
package unnamed;

import java.io.IOException;

public final class ProtoEncoder4 implements ResultCallback4 {

    public static final ProtoEncoder4 INSTANCE;

    static {
        INSTANCE = new ProtoEncoder4();
        // The schema is built from the inside out: it starts from FieldDescriptor2(1), and each
        // outer withTag wraps the previous result with tags 2, 3, 4 and 5 in turn.
        ProtoRegistry2.register(EventSchemaBuilder.describe(EventMessage.class,
                AnnotationAccessor.withTag(EventSchemaBuilder.describe(EventMessage.class,
                        AnnotationAccessor.withTag(EventSchemaBuilder.describe(EventMessage.class,
                                AnnotationAccessor.withTag(EventSchemaBuilder.describe(EventMessage.class,
                                        AnnotationAccessor.withTag(EventSchemaBuilder.describe(EventMessage.class,
                                                new FieldDescriptor2(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EventRecord protoEncoder = (EventRecord) obj;
        ValueWriter2 fieldValueEncoder = (ValueWriter2) obj2;
        throw null;
    }
}
