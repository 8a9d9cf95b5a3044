/*
 * Exposes one shared encoder instance, and when the class loads, registers a field descriptor for
 * it in DescriptorCache.
 */
package unnamed;

import java.io.IOException;

/** Encoder stub; encoding always fails. */
public final class ProtoEncoder7 implements ResultCallback4 {

    public static final ProtoEncoder7 INSTANCE = new ProtoEncoder7();

    static {
        // The inner map pairs ProtoTag with ProtoTagValue(1); FieldDescriptors.tagged wraps it
        // with 2, and the outer map keyed by ProtoTag is what DescriptorCache receives.
        Class<ProtoTag> tagType = ProtoTag.class;
        DescriptorCache.add(
                PropertyMaps.of(
                        ProtoTag.class,
                        FieldDescriptors.tagged(PropertyMaps.of(tagType, new ProtoTagValue(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object objEncoderContext) throws IOException {
        RuleRecord rule = (RuleRecord) obj;
        ValueWriter2 writer = (ValueWriter2) objEncoderContext;
        throw null;
    }
}
