/*
 * Provides a shared INSTANCE and, when the class first loads, registers one nested binding with
 * ProtoRegistry2. That binding is built on FieldMetadata.class, an Encoder2 and the values 1, 2
 * and 3.
 */
package unnamed;

import java.io.IOException;

public final class SerializerRegistration implements ResultCallback4
{
    public static final SerializerRegistration INSTANCE;
    
    @Override
    public final void write(final Object o, final Object o2) throws IOException {
        final EncodedEvent event = (EncodedEvent)o;
        final ValueWriter2 valueWriter2 = (ValueWriter2)o2;
        throw null;
    }
    
    static {
        INSTANCE = new SerializerRegistration();
        // The call is evaluated from the inside out. Encoder2(1) is bound to FieldMetadata.class,
        // wrapped with 2, bound again, wrapped with 3, bound a third time, and only then
        // registered. Class initialization runs this block only once.
        ProtoRegistry2.register(ProtoRegistry2.bind(FieldMetadata.class, CryptoHelper.wrapUnmodifiable(ProtoRegistry2.bind(FieldMetadata.class, CryptoHelper.wrapUnmodifiable(ProtoRegistry2.bind(FieldMetadata.class, new Encoder2(1)), 2)), 3)));
    }
}
