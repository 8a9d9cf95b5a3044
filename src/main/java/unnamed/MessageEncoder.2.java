package unnamed;

import java.io.IOException;

public final class MessageEncoder implements ResultCallback4 {
    public static final MessageEncoder INSTANCE;

    static {
        MessageEncoder messageEncoder = new MessageEncoder();
        INSTANCE = messageEncoder;
        ProtoRegistry2.register(FieldDescriptorFactory.property(FieldAnnotation.class,
                Errors.withTag(FieldDescriptorFactory.property(FieldAnnotation.class,
                Errors.withTag(FieldDescriptorFactory.property(FieldAnnotation.class,
                Errors.withTag(FieldDescriptorFactory.property(FieldAnnotation.class,
                Errors.withTag(FieldDescriptorFactory.property(FieldAnnotation.class,
                Errors.withTag(FieldDescriptorFactory.property(FieldAnnotation.class,
                Errors.withTag(FieldDescriptorFactory.property(FieldAnnotation.class, new FieldSpec2(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    public MessageEncoder() {
    }

    @Override
    public final void writeTo(Object obj, Object obj2) throws IOException {
        ProtoMessage33 protoMessage33 = (ProtoMessage33) obj;
        ValueWriter2 objectEncoderContext = (ValueWriter2) obj2;
        throw null;
    }
}
