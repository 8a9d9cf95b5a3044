/*
 * Provides a shared encoder entry point for EncodedMessage values written to a ValueWriter2. Its
 * static initializer builds a descriptor from four tagged ProtoField properties.
 */
package unnamed;

import java.io.IOException;

public final class ProtoCodec implements ResultCallback4 {
    /**
     * The class has no fields besides this one, so a single instance serves every caller.
     */
    public static final ProtoCodec INSTANCE = new ProtoCodec();

    @Override // unnamed.ResultCallback4
    public final void encode(Object value, Object writer) throws IOException {
        EncodedMessage message = (EncodedMessage) value;
        ValueWriter2 valueWriter = (ValueWriter2) writer;
        throw null;
    }

    static {
        // Four chained field properties, tagged 1 to 4
        DescriptorBuilder.build(
                DescriptorBuilder.withProperty(ProtoField.class,
                        FieldTags.chain(DescriptorBuilder.withProperty(ProtoField.class,
                                FieldTags.chain(DescriptorBuilder.withProperty(ProtoField.class,
                                        FieldTags.chain(DescriptorBuilder.withProperty(ProtoField.class, new FieldTag(1)), 2)), 3)), 4)));
    }
}
