/*
 * Singleton ResultCallback4 whose static block registers FieldMetadata annotation descriptors with
 * ProtoRegistry2 once, when the class loads.
 */
package unnamed;

import java.io.IOException;

public final class QbaSerializer2 implements ResultCallback4 {
    public static final QbaSerializer2 INSTANCE = new QbaSerializer2();

    static {
        Class<FieldMetadata> cls = FieldMetadata.class;
        Class<FieldMetadata> cls2 = FieldMetadata.class;
        // Evaluated from the inside out: Encoder2(1) goes under FieldMetadata first, then each
        // outer putAnnotation wraps the previous result after wrapUnmodifiable is given 2 and then
        // 3.
        ProtoRegistry2.register(ProtoRegistry2.putAnnotation(FieldMetadata.class, CryptoHelper.wrapUnmodifiable(ProtoRegistry2.putAnnotation(cls2, CryptoHelper.wrapUnmodifiable(ProtoRegistry2.putAnnotation(cls, new Encoder2(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodableEntry entry = (EncodableEntry) obj;
        ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
        throw null;
    }
}
