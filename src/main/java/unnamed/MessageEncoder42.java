/*
 * A singleton encoder, registered as a ResultCallback4, whose serialize casts its arguments to a
 * ProtoPayload and a ValueWriter2. The static block creates the instance and then builds field
 * descriptors tagged 1, 2 and 3 with ProtoFieldAnnotation.
 */
package unnamed;

import java.io.IOException;

public final class MessageEncoder42 implements ResultCallback4 {
    public static final MessageEncoder42 INSTANCE;

    static {
        INSTANCE = new MessageEncoder42();
        Class<ProtoFieldAnnotation> annotationType = ProtoFieldAnnotation.class;
        Class<ProtoFieldAnnotation> annotationTypeCopy = ProtoFieldAnnotation.class;
        // Tags are applied from the inside out: the ProtoTagValue(1) property is wrapped first,
        // then tagged 2, then tagged 3.
        FieldDescriptorHelper.build(FieldDescriptorHelper.withProperty(ProtoFieldAnnotation.class, ProtoTagHelper.withTag(FieldDescriptorHelper.withProperty(annotationTypeCopy, ProtoTagHelper.withTag(FieldDescriptorHelper.withProperty(annotationType, new ProtoTagValue(1)), 2)), 3)));
    }

    @Override
    public final void serialize(Object object, Object writer) throws IOException {
        ProtoPayload payload = (ProtoPayload) object;
        ValueWriter2 valueWriter = (ValueWriter2) writer;
        throw null;
    }
}
