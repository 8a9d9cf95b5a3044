/*
 * Singleton encoder whose class initializer registers a FieldAnnotation descriptor with
 * ProtoRegistry2. Registration happens once, when the class is first loaded.
 */
package unnamed;

import java.io.IOException;

public final class ClientInfoEncoder implements ResultCallback4 {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();

    static {
        Class<FieldAnnotation> innerType = FieldAnnotation.class;
        Class<FieldAnnotation> middleType = FieldAnnotation.class;
        // The descriptor is built inside out: the innermost create takes FieldSpec2(1), and
        // Errors.withTag passes its result on with 2 and then with 3 before the outer create.
        ProtoRegistry2.register(FieldDescriptorFactory.create(FieldAnnotation.class, Errors.withTag(
                FieldDescriptorFactory.create(middleType, Errors.withTag(
                        FieldDescriptorFactory.create(innerType, new FieldSpec2(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ClientInfo clientInfo = (ClientInfo) obj;
        ValueWriter2 valueWriter = (ValueWriter2) obj2;
        throw null;
    }
}
