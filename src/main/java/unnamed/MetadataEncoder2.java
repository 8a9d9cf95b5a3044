/*
 * Singleton encoder for FieldMetadata whose class initialization registers a three-level chain of
 * ProtoField bindings with ProtoRegistry2.
 */
package unnamed;

import java.io.IOException;

public final class MetadataEncoder2 implements ResultCallback4 {
    public static final MetadataEncoder2 INSTANCE;
    static {
        // Assigned in the first static block, so INSTANCE exists before the registry chain below
        // is built.
        INSTANCE = new MetadataEncoder2();
    }

    @Override
    public final void writeTo(Object object, Object valueWriter) throws IOException {
        FieldMetadata metadata = (FieldMetadata) object;
        ValueWriter2 writer = (ValueWriter2) valueWriter;
        throw null;
    }

    static {
        Class<ProtoField> fieldClass = ProtoField.class;
        Class<ProtoField> kindClass = ProtoField.class;
        // Innermost is FieldSpecBuilder(1), wrapped with index 2 and then 3; the outermost bind is
        // passed to ProtoRegistry2.complete.
        ProtoRegistry2.complete(ProtoRegistry2.bind(ProtoField.class, CryptoHelper.wrapUnmodifiable(ProtoRegistry2.bind(kindClass, CryptoHelper.wrapUnmodifiable(ProtoRegistry2.bind(fieldClass, new FieldSpecBuilder(1)), 2)), 3)));
    }
}
