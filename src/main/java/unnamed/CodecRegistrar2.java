/*
 * Registers an encoder description for FieldProperty when the class loads, and supplies a write
 * callback that casts its message to StubValue and its output to ValueWriter2. The static block
 * builds the description inside out: the innermost withProperty pairs FieldProperty with a
 * TagProperty of 1. Each later level passes the result to CryptoHelper.withTag with the next
 * number from 2 to 6, then wraps it in another withProperty.
 */
package unnamed;

import java.io.IOException;

public final class CodecRegistrar2 implements ResultCallback4 {
    public static final CodecRegistrar2 INSTANCE = new CodecRegistrar2();

    static {
        Class<FieldProperty> first = FieldProperty.class;
        Class<FieldProperty> second = FieldProperty.class;
        Class<FieldProperty> third = FieldProperty.class;
        Class<FieldProperty> fourth = FieldProperty.class;
        Class<FieldProperty> fifth = FieldProperty.class;
        EncoderHelper.register(EncoderHelper.withProperty(FieldProperty.class,
                CryptoHelper.withTag(EncoderHelper.withProperty(fifth,
                CryptoHelper.withTag(EncoderHelper.withProperty(fourth, CryptoHelper.withTag(EncoderHelper.withProperty(third, CryptoHelper.withTag(EncoderHelper.withProperty(second, CryptoHelper.withTag(EncoderHelper.withProperty(first, new TagProperty(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override // unnamed.ResultCallback4
    public void write(Object message, Object output) throws IOException {
        StubValue value = (StubValue) message;
        ValueWriter2 sink = (ValueWriter2) output;
        throw null;
    }
}
