/*
 * Singleton encoder callback for EncodedEvent values. Its static block registers a ProtoTag
 * descriptor chain with ProtoRegistry2 once, when the class loads.
 */
package unnamed;

import java.io.IOException;

public final class MessageWriter2 implements ResultCallback4 {
    public static final MessageWriter2 INSTANCE = new MessageWriter2();

    static {
        // The nested calls evaluate inside out. The innermost descriptor starts from
        // FieldSpec2(1), and each enclosing Errors.tag call applies the next number, 2 through 7,
        // with the outermost last. Only the final result is registered.
        ProtoRegistry2.register(
                FieldDescriptorFactory.put(ProtoTag.class,
                Errors.tag(FieldDescriptorFactory
                .put(ProtoTag.class,
                Errors.tag(
                        FieldDescriptorFactory.put(ProtoTag.class,
                        Errors.tag(
                                FieldDescriptorFactory.put(ProtoTag.class,
                                Errors.tag(
                                        FieldDescriptorFactory.put(ProtoTag.class,
                                        Errors.tag(
                                                FieldDescriptorFactory.put(ProtoTag.class,
                                                Errors.tag(
                                                        FieldDescriptorFactory.put(ProtoTag.class, new FieldSpec2(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        EncodedEvent event = (EncodedEvent) value;
        ValueWriter2 writer = (ValueWriter2) context;
        throw null;
    }
}
