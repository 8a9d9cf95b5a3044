/*
 * Singleton Encoder whose writeTo casts its arguments to AesSivKeyBuilder and EncoderContext and
 * then throws, while class initialization registers an EncodedMessage descriptor.
 */
package unnamed;

import java.io.IOException;

public final class ThrowingWriter implements Encoder {
    public static final ThrowingWriter INSTANCE = new ThrowingWriter();

    @Override
    public final void writeTo(Object obj, Object obj2) throws IOException {
        AesSivKeyBuilder aesSivKeyBuilder = (AesSivKeyBuilder) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }

    static {
        Class<EncodedMessage> cls = EncodedMessage.class;
        Class<EncodedMessage> cls1 = EncodedMessage.class;
        Class<EncodedMessage> cls2 = EncodedMessage.class;
        // The innermost annotate starts from IntValueHelper(1), and each enclosing withTag adds
        // tags 2, 3 and 4 before ProtoRegistry.build.
        ProtoRegistry.build(FieldAnnotator.annotate(EncodedMessage.class, ExceptionUtil.withTag(FieldAnnotator.annotate(cls2, ExceptionUtil.withTag(FieldAnnotator.annotate(cls1, ExceptionUtil.withTag(FieldAnnotator.annotate(cls, new IntValueHelper(1)), 2)), 3)), 4)));
    }
}
