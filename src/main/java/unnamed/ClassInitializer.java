/*
 * Exposes one shared instance as the encoder for Payload values written through a ValueWriter2.
 * Its static block runs once on class load, nesting FieldMetadata annotations tagged 1, 2 and 3
 * and passing the result to ProtoRegistry2.build.
 */
package unnamed;

import java.io.IOException;

public final class ClassInitializer implements SizeTracker3 {
    public static final ClassInitializer INSTANCE = new ClassInitializer();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        Payload payload = (Payload) obj;
        ValueWriter2 context = (ValueWriter2) obj2;
        throw null;
    }

    static {
        Class<FieldMetadata> cls = FieldMetadata.class;
        Class<FieldMetadata> cls2 = FieldMetadata.class;
        ProtoRegistry2.build(ProtoRegistry2.annotate(FieldMetadata.class, CryptoHelper.wrapUnmodifiable(ProtoRegistry2.annotate(cls2, CryptoHelper.wrapUnmodifiable(ProtoRegistry2.annotate(cls, new Encoder2(1)), 2)), 3)));
    }
}
