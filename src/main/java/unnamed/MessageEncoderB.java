/*
 * Singleton encoder for TaggedRecord values written to a ValueWriter2. Its static initializer
 * chains RecordFieldTag descriptors with tags 1, 2 and 3 through TagSteps.withTag and passes the
 * chain to Descriptors.build.
 */
package unnamed;

import java.io.IOException;

public final class MessageEncoderB implements ResultCallback4 {
    public static final MessageEncoderB INSTANCE = new MessageEncoderB();

    static {
        Descriptors.build(Descriptors.describe(RecordFieldTag.class, TagSteps.withTag(Descriptors.describe(RecordFieldTag.class, TagSteps.withTag(Descriptors.describe(RecordFieldTag.class, new RecordFieldTagImpl(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        TaggedRecord input = (TaggedRecord) value;
        ValueWriter2 writer = (ValueWriter2) context;
        throw null;
    }
}
