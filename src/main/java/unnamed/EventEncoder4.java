/*
 * Registers field metadata for ProtoEventField when the class loads and exposes a single shared
 * encoder instance.
 */
package unnamed;

import java.io.IOException;

public final class EventEncoder4 implements Encoder {
    public static final EventEncoder4 INSTANCE = new EventEncoder4();

    static {
        Class<ProtoEventField> c = ProtoEventField.class;
        Class<ProtoEventField> c1 = ProtoEventField.class;
        Class<ProtoEventField> c2 = ProtoEventField.class;
        Class<ProtoEventField> c3 = ProtoEventField.class;
        // The chain is built inside out: a ProtobufTagImpl with tag 1 is wrapped by TagSteps.next
        // with 2, then 3, 4 and 5, and the outermost result is registered.
        ProtoRegistry2.register(ProtoRegistry2.with(ProtoEventField.class,
                TagSteps.next(ProtoRegistry2.with(c3, TagSteps.next(ProtoRegistry2.with(c2, TagSteps.next(ProtoRegistry2.with(c1, TagSteps.next(ProtoRegistry2.with(c, new ProtobufTagImpl(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts run first, so arguments of the wrong type fail with ClassCastException.
        EncodedEvent event = (EncodedEvent) obj;
        EncoderContext context = (EncoderContext) obj2;
        // Always fails with a NullPointerException.
        throw null;
    }
}
