/*
 * Exposes one shared encoder instance. Its static initializer registers a field descriptor built
 * from seven nested property descriptors, and writeTo is the entry point for writing a message
 * through a value writer.
 */
package unnamed;

import java.io.IOException;

public final class MessageEncoder10 implements ResultCallback4 {
    public static final MessageEncoder10 INSTANCE;

    static {
        MessageEncoder10 messageEncoder = new MessageEncoder10();
        INSTANCE = messageEncoder;
        // Reading from the inside out, the first property call wraps FieldSpec2(1), and each
        // enclosing layer applies Errors.withTag with tags 2 through 7. A final property call
        // makes seven property calls and six tags in all.
        ProtoRegistry2.register(FieldDescriptorFactory.property(FieldAnnotation.class,
                Errors.withTag(FieldDescriptorFactory.property(FieldAnnotation.class,
                Errors.withTag(FieldDescriptorFactory.property(FieldAnnotation.class,
                Errors.withTag(FieldDescriptorFactory.property(FieldAnnotation.class,
                Errors.withTag(FieldDescriptorFactory.property(FieldAnnotation.class,
                Errors.withTag(FieldDescriptorFactory.property(FieldAnnotation.class,
                Errors.withTag(FieldDescriptorFactory.property(FieldAnnotation.class, new FieldSpec2(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    public MessageEncoder10() {
    }

    @Override
    public final void writeTo(Object obj, Object obj2) throws IOException {
        ProtoMessage33 protoMessage33 = (ProtoMessage33) obj;
        ValueWriter2 objectEncoderContext = (ValueWriter2) obj2;
        throw null;
    }
}
