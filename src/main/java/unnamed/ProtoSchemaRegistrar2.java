/*
 * Singleton whose class initialization builds a FieldProperties chain for ProtoField and then
 * freezes it. The chain starts from ProtoFieldValue(1) and is wrapped in turn under tags 2, 3 and
 * 4 by TagSequence.withTag.
 */
package unnamed;

import java.io.IOException;

public final class ProtoSchemaRegistrar2 implements l15 {
    public static final ProtoSchemaRegistrar2 instance = new ProtoSchemaRegistrar2();

    static {
        Class<ProtoField> first = ProtoField.class;
        Class<ProtoField> second = ProtoField.class;
        Class<ProtoField> third = ProtoField.class;
        FieldProperties.freeze(FieldProperties.put(ProtoField.class, TagSequence.withTag(FieldProperties.put(third, TagSequence.withTag(FieldProperties.put(second, TagSequence.withTag(FieldProperties.put(first, new ProtoFieldValue(1)), 2)), 3)), 4)));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        // The arguments must be an EncodedRecord and an EncoderContext; any other types fail here
        // with ClassCastException.
        EncodedRecord record = (EncodedRecord) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
