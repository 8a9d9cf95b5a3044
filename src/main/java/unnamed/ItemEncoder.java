/*
 * Singleton ResultCallback4 whose static initializer builds a descriptor set for FieldMetadata
 * with field tags 1 and 2.
 */
package unnamed;

import java.io.IOException;

public final class ItemEncoder implements ResultCallback4 {
    public static final ItemEncoder INSTANCE = new ItemEncoder();

    static {
        Class<FieldMetadata> tag1Type = FieldMetadata.class;
        // Built inside out: tag 1 first, then nextTag adds tag 2.
        DescriptorSets.build(DescriptorSets.describe(FieldMetadata.class, Outlines.nextTag(DescriptorSets.describe(tag1Type, new Encoder2(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object valueWriter) throws IOException {
        EncodableItem message = (EncodableItem) obj;
        ValueWriter2 writer = (ValueWriter2) valueWriter;
        throw null;
    }
}
