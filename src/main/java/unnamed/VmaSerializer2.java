/*
 * Singleton ResultCallback4 whose static block registers FieldAnnotation descriptors with
 * ProtoRegistry2 once, when the class loads.
 */
package unnamed;

import java.io.IOException;

public final class VmaSerializer2 implements ResultCallback4 {
    public static final VmaSerializer2 INSTANCE = new VmaSerializer2();

    static {
        Class<FieldAnnotation> cls = FieldAnnotation.class;
        Class<FieldAnnotation> cls2 = FieldAnnotation.class;
        Class<FieldAnnotation> cls3 = FieldAnnotation.class;
        // Evaluated from the inside out: FieldSpec2(1) goes under FieldAnnotation first, then each
        // outer putAnnotation wraps the previous result after withTag is given 2, 3 and then 4.
        ProtoRegistry2.register(FieldDescriptorFactory.putAnnotation(FieldAnnotation.class, Errors.withTag(FieldDescriptorFactory.putAnnotation(cls3, Errors.withTag(FieldDescriptorFactory.putAnnotation(cls2, Errors.withTag(FieldDescriptorFactory.putAnnotation(cls, new FieldSpec2(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodableRecord record = (EncodableRecord) obj;
        ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
        throw null;
    }
}
