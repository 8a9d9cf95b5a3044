/*
 * Holds one shared write callback instance. When the class loads, it registers with ProtoRegistry2
 * a descriptor for FieldMetadata that wraps a nested FieldMetadata descriptor built from an
 * Encoder2 with argument 1.
 */
package unnamed;

import java.io.IOException;

public final class ThrowingWriter2 implements ResultCallback4 {

    public static final ThrowingWriter2 INSTANCE;

    static {
        INSTANCE = new ThrowingWriter2();
        ProtoRegistry2.register(
                ProtoRegistry2.descriptorFor(
                        FieldMetadata.class,
                        CryptoHelper.wrapUnmodifiable(ProtoRegistry2.descriptorFor(
                                FieldMetadata.class,
                                new Encoder2(1)
                        ), 2)
                )
        );
    }

    @Override
    public final void write(Object obj, Object obj2) throws IOException {
        MessageValue deletedFieldInfo = (MessageValue) obj;
        ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
        throw null;
    }
}
