/*
 * A stateless singleton ResultCallback4 whose class initializer builds an annotated descriptor
 * chain from the numbers 1 through 10 and passes it to DescriptorSet.finish.
 */
package unnamed;

import java.io.IOException;

public final class MessageWriter9 implements ResultCallback4 {
    public static final MessageWriter9 INSTANCE = new MessageWriter9();

    static {
        // Starting from FieldSpec2(1), the calls alternate FieldDescriptorFactory.annotate and
        // Errors.withTag, with withTag taking 2 through 10 from the innermost call outward. This
        // runs once, when the class is first loaded.
        DescriptorSet.finish(FieldDescriptorFactory.annotate(FieldAnnotation.class,
                Errors.withTag(FieldDescriptorFactory.annotate(FieldAnnotation.class,
                Errors.withTag(FieldDescriptorFactory.annotate(FieldAnnotation.class,
                Errors.withTag(FieldDescriptorFactory.annotate(FieldAnnotation.class,
                Errors.withTag(FieldDescriptorFactory.annotate(FieldAnnotation.class,
                Errors.withTag(FieldDescriptorFactory.annotate(FieldAnnotation.class,
                Errors.withTag(FieldDescriptorFactory.annotate(FieldAnnotation.class,
                Errors.withTag(FieldDescriptorFactory.annotate(FieldAnnotation.class,
                Errors.withTag(FieldDescriptorFactory.annotate(FieldAnnotation.class,
                Errors.withTag(FieldDescriptorFactory.annotate(FieldAnnotation.class, new FieldSpec2(1)),
                2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)));
    }

    @Override
    public final void writeTo(Object message, Object writer) throws IOException {
        EncodedMessage encodedMessage = (EncodedMessage) message;
        ValueWriter2 valueWriter = (ValueWriter2) writer;
        throw null;
    }
}
