/*
 * Singleton ResultCallback4 whose static initializer builds a descriptor set for FieldAnnotation
 * with five field tags, numbered 1 to 5.
 */
package unnamed;

import java.io.IOException;

public final class RecordEncoder implements ResultCallback4 {
    public static final RecordEncoder INSTANCE = new RecordEncoder();

    static {
        Class<FieldAnnotation> tag1Type = FieldAnnotation.class;
        Class<FieldAnnotation> tag2Type = FieldAnnotation.class;
        Class<FieldAnnotation> tag3Type = FieldAnnotation.class;
        Class<FieldAnnotation> tag4Type = FieldAnnotation.class;
        // Nesting reads inside out: tag1Type is described with tag 1. Each next call and the
        // describe around it then add tags 2, 3 and 4, and finally tag 5 on FieldAnnotation.class.
        DescriptorSets.build(ProtoFieldDescriptors.describe(FieldAnnotation.class,
                ProtoFieldTags.next(ProtoFieldDescriptors.describe(tag4Type, ProtoFieldTags.next(ProtoFieldDescriptors.describe(tag3Type, ProtoFieldTags.next(ProtoFieldDescriptors.describe(tag2Type, ProtoFieldTags.next(ProtoFieldDescriptors.describe(tag1Type, new FieldSpec2(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object valueWriter) throws IOException {
        EncodableRecord message = (EncodableRecord) obj;
        ValueWriter2 writer = (ValueWriter2) valueWriter;
        throw null;
    }
}
