/*
 * Stateless encoder shared through INSTANCE. Loading the class registers one field descriptor,
 * built from FieldSpec2(1) by alternately annotating with FieldAnnotation and tagging with 2, then
 * 3, ending with a last annotation.
 */
package unnamed;

import java.io.IOException;

public final class VmaEncoder6 implements ResultCallback4 {
    public static final VmaEncoder6 INSTANCE = new VmaEncoder6();

    static {
        ProtoRegistry2.register(FieldDescriptorFactory.annotate(FieldAnnotation.class,
                FieldTagUtil.withTag(FieldDescriptorFactory.annotate(FieldAnnotation.class,
                        FieldTagUtil.withTag(FieldDescriptorFactory.annotate(FieldAnnotation.class,
                                new FieldSpec2(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object object, Object obj) throws IOException {
        EncodedRecord record = (EncodedRecord) object;
        ValueWriter2 writer = (ValueWriter2) obj;
        throw null;
    }
}
