/*
 * Encoder for AnnotatedRecord values, shared through INSTANCE; loading the class registers a chain
 * of four FieldAnnotation descriptors with EncoderDescriptors.
 */
package unnamed;

import java.io.IOException;

public final class AnnotatedRecordEncoder2 implements ResultCallback4 {
    public static final AnnotatedRecordEncoder2 INSTANCE = new AnnotatedRecordEncoder2();

    public AnnotatedRecordEncoder2() {
    }

    // Builds the descriptors for tags 1 through 4.
    static {
        // The innermost builder holds tag 1, and the three enclosing nextTag calls add 2, 3 and
        // then 4 around it.
        EncoderDescriptors.register(FieldPropertyBuilder.withProperty(FieldAnnotation.class,
                FieldPropertyChain.nextTag(FieldPropertyBuilder.withProperty(FieldAnnotation.class,
                        FieldPropertyChain.nextTag(FieldPropertyBuilder.withProperty(FieldAnnotation.class,
                                FieldPropertyChain.nextTag(FieldPropertyBuilder.withProperty(FieldAnnotation.class, new FieldAnnotationImpl(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object writer) throws IOException {
        // Both casts run first, so a value or writer of another type fails with
        // ClassCastException.
        AnnotatedRecord b = (AnnotatedRecord) obj;
        ValueWriter2 w = (ValueWriter2) writer;
        throw null;
    }
}
