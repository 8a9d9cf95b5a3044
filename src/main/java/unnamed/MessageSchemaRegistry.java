/*
 * When the class loads, builds a nested chain of field descriptors and passes it to
 * ProtoRegistry2.create. The shared INSTANCE acts as the encoder callback.
 */
package unnamed;

import java.io.IOException;

public final class MessageSchemaRegistry implements ResultCallback4 {
    public static final MessageSchemaRegistry INSTANCE = new MessageSchemaRegistry();

    static {
        // All eleven locals hold the same FieldAnnotation class, and each one annotates a
        // different level of the chain built below.
        Class<FieldAnnotation> fieldType1 = FieldAnnotation.class;
        Class<FieldAnnotation> fieldType2 = FieldAnnotation.class;
        Class<FieldAnnotation> fieldType3 = FieldAnnotation.class;
        Class<FieldAnnotation> fieldType4 = FieldAnnotation.class;
        Class<FieldAnnotation> fieldType5 = FieldAnnotation.class;
        Class<FieldAnnotation> fieldType6 = FieldAnnotation.class;
        Class<FieldAnnotation> fieldType7 = FieldAnnotation.class;
        Class<FieldAnnotation> fieldType8 = FieldAnnotation.class;
        Class<FieldAnnotation> fieldType9 = FieldAnnotation.class;
        Class<FieldAnnotation> fieldType10 = FieldAnnotation.class;
        Class<FieldAnnotation> fieldType11 = FieldAnnotation.class;
        // Read this from the innermost call outward. FieldSpec2(1) is annotated with fieldType1
        // and tagged 2, that result is annotated with fieldType2 and tagged 3, and so on up to
        // fieldType11 and tag 12. One last FieldAnnotation property then wraps the whole chain, so
        // the numbers 1 to 12 rise from the innermost level outward.
        ProtoRegistry2.create(FieldDescriptorFactory.withProperty(FieldAnnotation.class,
                TagChain.next(FieldDescriptorFactory.withProperty(fieldType11,
                TagChain.next(FieldDescriptorFactory.withProperty(fieldType10,
                TagChain.next(FieldDescriptorFactory.withProperty(fieldType9,
                TagChain.next(FieldDescriptorFactory.withProperty(fieldType8,
                TagChain.next(FieldDescriptorFactory.withProperty(fieldType7,
                TagChain.next(FieldDescriptorFactory.withProperty(fieldType6,
                TagChain.next(FieldDescriptorFactory.withProperty(fieldType5,
                TagChain.next(FieldDescriptorFactory.withProperty(fieldType4,
                TagChain.next(FieldDescriptorFactory.withProperty(fieldType3,
                TagChain.next(FieldDescriptorFactory.withProperty(fieldType2,
                TagChain.next(FieldDescriptorFactory.withProperty(fieldType1, new FieldSpec2(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)), 9)), 10)), 11)), 12)));
    }

    @Override // unnamed.ResultCallback4
    public void encode(Object value, Object context) throws IOException {
        EncodableMessage message = (EncodableMessage) value;
        ValueWriter2 writer = (ValueWriter2) context;
        throw null;
    }
}
