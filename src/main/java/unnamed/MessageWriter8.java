/*
 * Singleton ResultCallback4 whose encode takes an EventRecord and a ValueWriter2. Its static
 * initializer builds a ProtoField spec with tags 1, 2 and 3 nested in that order.
 */
package unnamed;

import java.io.IOException;

public final class MessageWriter8 implements ResultCallback4 {
    public static final MessageWriter8 INSTANCE = new MessageWriter8();

    static {
        Class<ProtoField> fieldClass = ProtoField.class;
        Class<ProtoField> fieldClass2 = ProtoField.class;
        FieldSpec.build(FieldSpec.withProperty(ProtoField.class,
                ProtoTags.withTag(FieldSpec.withProperty(fieldClass2,
                        ProtoTags.withTag(FieldSpec.withProperty(fieldClass, new ProtoTag(1)), 2)), 3)));
    }

    @Override // unnamed.ResultCallback4
    public final void encode(Object obj, Object obj2) throws IOException {
        EventRecord eventRecord = (EventRecord) obj;
        ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
        throw null;
    }
}
