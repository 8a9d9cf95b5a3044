/*
 * Singleton encoder for EncodedEntry values: loading the class registers a four-level field
 * descriptor with ProtoRegistry2, and encode receives the value and a ValueWriter2.
 */
package unnamed;

import java.io.IOException;

public final class EntryEncoder2 implements ResultCallback4 {
    public static final EntryEncoder2 instance = new EntryEncoder2();

    // Builds and registers the nested field descriptors for tags 1 to 4.
    static {
        Class<FieldAnnotation> cls = FieldAnnotation.class;
        // Built inside out: the innermost descriptor starts from FieldSpec2(1), and each enclosing
        // buildDescriptor call wraps it through Errors.withTag with 2, 3 and 4 in turn.
        ProtoRegistry2.register(FieldDescriptorFactory.buildDescriptor(FieldAnnotation.class, Errors.withTag(FieldDescriptorFactory.buildDescriptor(cls, Errors.withTag(FieldDescriptorFactory.buildDescriptor(cls, Errors.withTag(FieldDescriptorFactory.buildDescriptor(cls, new FieldSpec2(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException when other types are passed.
        EncodedEntry encodedEntry = (EncodedEntry) obj;
        ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
        throw null;
    }
}
