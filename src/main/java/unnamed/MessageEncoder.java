/*
 * Shared encoder instance for MessageRecord values whose class initialization registers a nested
 * field descriptor with ProtoRegistry.
 */
package unnamed;

import java.io.IOException;

public final class MessageEncoder implements ResultCallback4 {
    public static final MessageEncoder INSTANCE = new MessageEncoder();

    static {
        // Static initializers run in textual order, so INSTANCE already exists when this
        // registration runs, and both happen once, when the class is first initialized.
        Class<FieldAnnotation> annotationClass = FieldAnnotation.class;
        Class<FieldAnnotation> annotationClass2 = FieldAnnotation.class;
        ProtoRegistry.register(FieldDescriptorFactory.withAnnotation(FieldAnnotation.class,
                TagSpec.withTag(FieldDescriptorFactory.withAnnotation(annotationClass2,
                        TagSpec.withTag(FieldDescriptorFactory.withAnnotation(annotationClass, new FieldSpec2(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object paramObject1, Object paramObject2) throws IOException {
        MessageRecord firebaseProto = (MessageRecord)paramObject1;
        ValueWriter2 valueWriter = (ValueWriter2)paramObject2;
        throw null;
    }
}
