/*
 * Singleton encoder for AnnotatedRecord values written to a ValueWriter2. Its static initializer
 * passes a FieldAnnotation descriptor built with FieldSpec2(1) to Descriptors.build.
 */
package unnamed;

import java.io.IOException;

public final class FieldEncoder implements ResultCallback4 {
    public static final FieldEncoder INSTANCE = new FieldEncoder();

    static {
        Descriptors.build(FieldDescriptorFactory.describe(FieldAnnotation.class, new FieldSpec2(1)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        AnnotatedRecord input = (AnnotatedRecord) value;
        ValueWriter2 writer = (ValueWriter2) context;
        throw null;
    }
}
