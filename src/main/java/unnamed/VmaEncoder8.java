/*
 * Shared encoder instance whose class loading registers one nested field descriptor through
 * ProtoRegistry2; encode only casts its two arguments before throwing.
 */
package unnamed;

import java.io.IOException;

public final class VmaEncoder8 implements ResultCallback4 {
    public static final VmaEncoder8 INSTANCE = new VmaEncoder8();

    static {
        Class cls = FieldAnnotation.class;
        Class cls2 = FieldAnnotation.class;
        Class cls3 = FieldAnnotation.class;
        // Built innermost first: create over FieldSpec2(1), wrap with 2, create, wrap with 3,
        // create, wrap with 4, then a final create on FieldAnnotation.
        ProtoRegistry2.register(FieldDescriptorFactory.create(FieldAnnotation.class, Errors.wrap(FieldDescriptorFactory.create(cls3, Errors.wrap(FieldDescriptorFactory.create(cls2, Errors.wrap(FieldDescriptorFactory.create(cls, new FieldSpec2(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        MemoryModule module = (MemoryModule) obj;
        ValueWriter2 writer = (ValueWriter2) obj2;
        throw null;
    }
}
