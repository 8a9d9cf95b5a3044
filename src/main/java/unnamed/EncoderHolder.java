/*
 * Exposes a single shared encoder instance. Its static initializer builds a property set for the
 * ProtoTag type.
 */
package unnamed;

import java.io.IOException;

public final class EncoderHolder implements ResultCallback4 {
    public static final EncoderHolder INSTANCE = new EncoderHolder();

    static {
        Class<ProtoTag> tagType = ProtoTag.class;
        Class<ProtoTag> tagTypeCopy = ProtoTag.class;
        // Read from the innermost call out: ProtoTagValue(1) is added, withTag applies 2, another
        // add follows, withTag applies 3, a last add follows, then build.
        PropertySets.build(PropertySets.add(ProtoTag.class, TagNumbers.withTag(PropertySets.add(tagTypeCopy, TagNumbers.withTag(PropertySets.add(tagType, new ProtoTagValue(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        FieldMetadata fieldMetadata = (FieldMetadata) obj;
        ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
        throw null;
    }
}
