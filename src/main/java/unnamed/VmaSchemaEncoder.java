/*
 * Singleton encoder exposed through INSTANCE. Its static block assembles a chain of annotated
 * field descriptors once, when the class loads.
 */
package unnamed;

import java.io.IOException;

public final class VmaSchemaEncoder implements ResultCallback4 {

    public static final VmaSchemaEncoder INSTANCE = new VmaSchemaEncoder();

    static {
        // The chain is built from the inside out: FieldSpec2(1) is annotated first, then the
        // result is given index 2, annotated again, and so on for indexes 3 and 4.
        Class<FieldAnnotation> firstType = FieldAnnotation.class;
        Class<FieldAnnotation> secondType = FieldAnnotation.class;
        Class<FieldAnnotation> thirdType = FieldAnnotation.class;
        // Builds the field descriptors; the result is not kept.
        FieldDescriptor1.of(FieldDescriptorFactory
                .annotate(FieldAnnotation.class, Errors.withIndex(FieldDescriptorFactory
                        .annotate(thirdType, Errors.withIndex(FieldDescriptorFactory
                                .annotate(secondType, Errors.withIndex(FieldDescriptorFactory
                                        .annotate(firstType, new FieldSpec2(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Callers must pass an EncodedEntry and a ValueWriter2, or these casts throw
        // ClassCastException.
        EncodedEntry entry = (EncodedEntry) obj;
        ValueWriter2 writer = (ValueWriter2) obj2;
        throw null;
    }
}
