/*
 * Singleton callback whose static block registers a field descriptor with ProtoRegistry2 when the
 * class loads; handle casts its value to EncodableRecord and its context to EncoderContext, so
 * arguments of other types fail with ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class ProtoTagEncoder implements ResultCallback4 {
    public static final ProtoTagEncoder INSTANCE = new ProtoTagEncoder();

    static {
        // Built inside out: ProtobufIntValueImpl(1) is tagged as a ProtoFieldTag property, then
        // wrapped with tags 2, 3, 4 and 5 in turn, each step again tagged as a ProtoFieldTag
        // property.
        ProtoRegistry2.register(PoiUtils.withProperty(ProtoFieldTag.class, FieldSpec.withTag(PoiUtils.withProperty(ProtoFieldTag.class, FieldSpec.withTag(PoiUtils.withProperty(ProtoFieldTag.class, FieldSpec.withTag(PoiUtils.withProperty(ProtoFieldTag.class, FieldSpec.withTag(PoiUtils.withProperty(ProtoFieldTag.class, new ProtobufIntValueImpl(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void handle(Object value, Object context) throws IOException {
        EncodableRecord record = (EncodableRecord) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
