/*
 * Singleton encoder whose class initialiser registers with ProtoRegistry2 a FieldAnnotation
 * descriptor built from field spec 1 at index 2; encode casts its arguments to EncodedEvent and
 * ValueWriter2, then throws NullPointerException.
 */
package unnamed;

import java.io.IOException;

public final class VmaEncoder10 implements ResultCallback4 {
    public static final VmaEncoder10 INSTANCE = new VmaEncoder10();

    static {
        Class<FieldAnnotation> type = FieldAnnotation.class;
        ProtoRegistry2.register(FieldDescriptorFactory.create(FieldAnnotation.class, Errors.withIndex(FieldDescriptorFactory.create(type, new FieldSpec2(1)), 2)));
    }

    @Override // unnamed.ResultCallback4
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedEvent event = (EncodedEvent) obj;
        ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
        throw null;
    }
}
