/*
 * When the class loads, registers one descriptor built by nesting EventSchemaBuilder.describe and
 * FieldModifier.withTag on EventMessage. The shared INSTANCE's encode casts its arguments to
 * EncodableEvent and EncoderContext, then throws NullPointerException.
 */
package unnamed;

import java.io.IOException;

public final class ProtoEncoderB implements ResultCallback4 {
    public static final ProtoEncoderB INSTANCE = new ProtoEncoderB();

    static {
        Class<EventMessage> messageClass = EventMessage.class;
        Class<EventMessage> messageClass2 = EventMessage.class;
        Class<EventMessage> messageClass3 = EventMessage.class;
        // Starts from FieldDescriptor2(1) and wraps it with tags 2, 3 and 4 in that order.
        // Registration happens only once, during class initialization.
        DescriptorRegistry.register(
                EventSchemaBuilder.describe(EventMessage.class,
                        FieldModifier.withTag(
                                EventSchemaBuilder.describe(messageClass3,
                                        FieldModifier.withTag(
                                                EventSchemaBuilder.describe(messageClass2,
                                                        FieldModifier.withTag(
                                                                EventSchemaBuilder.describe(messageClass, new FieldDescriptor2(1)),
                                                                2)),
                                                3)),
                                4))
        );
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodableEvent event = (EncodableEvent) obj;
        EncoderContext context = (EncoderContext) obj2;
        // A mistyped argument fails at the cast with ClassCastException. Otherwise this line
        // throws NullPointerException.
        throw null;
    }
}
