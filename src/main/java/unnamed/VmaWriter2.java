/*
 * Provides the shared ResultCallback4 instance INSTANCE. Its class initializer registers the field
 * descriptors with ProtoRegistry2 once, when the class is first initialized. write receives the
 * value to encode and the writer to encode it with.
 */
package unnamed;

import java.io.IOException;

public final class VmaWriter2 implements ResultCallback4 {
    public static final VmaWriter2 INSTANCE = new VmaWriter2();

    static {
        // Registers field descriptors tagged 1 to 4.
        ProtoRegistry2.register(FieldDescriptorFactory.create(FieldAnnotation.class, FieldTags.withTag(FieldDescriptorFactory.create(FieldAnnotation.class, FieldTags.withTag(FieldDescriptorFactory.create(FieldAnnotation.class, FieldTags.withTag(FieldDescriptorFactory.create(FieldAnnotation.class, new FieldSpec2(1)), 2)), 3)), 4)));
    }

    @Override
    public final void write(Object obj, Object obj2) throws IOException {
        // Arguments of any other type fail with ClassCastException.
        JavaValue value = (JavaValue) obj;
        ValueWriter2 writer = (ValueWriter2) obj2;
        throw null;
    }
}
