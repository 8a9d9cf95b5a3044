/*
 * Singleton ResultCallback4 whose static initializer builds a descriptor set for FieldAnnotation
 * with field tags 1 and 2.
 */
package unnamed;

import java.io.IOException;

public final class EntryEncoder implements ResultCallback4 {
    public static final EntryEncoder INSTANCE = new EntryEncoder();

    static {
        Class<FieldAnnotation> tag1Type = FieldAnnotation.class;
        // Reads inside out: tag 1 is described first, and next adds tag 2 around it.
        DescriptorSets.build(ProtoFieldDescriptors.describe(FieldAnnotation.class, ProtoFieldTags.next(ProtoFieldDescriptors.describe(tag1Type, new FieldSpec2(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object valueWriter) throws IOException {
        EncodableEntry message = (EncodableEntry) obj;
        ValueWriter2 writer = (ValueWriter2) valueWriter;
        throw null;
    }
}
