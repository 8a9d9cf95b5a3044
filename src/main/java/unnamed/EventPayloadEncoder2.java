/*
 * Singleton encoder for EventPayload values whose static block registers one chain of
 * FieldMetadata annotations with ProtoRegistry2 when the class is first initialised.
 */
package unnamed;

import java.io.IOException;

public final class EventPayloadEncoder2 implements ResultCallback4 {
    /**
     * INSTANCE is created before the static block below runs, because static initializers execute
     * in source order.
     */
    public static final EventPayloadEncoder2 INSTANCE = new EventPayloadEncoder2();

    static {
        // Field properties are attached innermost first, tagged 1, 2, 4, 5 and 6.
        ProtoRegistry2.register(ProtoRegistry2.annotate(FieldMetadata.class,
                FieldTags.withTag(ProtoRegistry2.annotate(FieldMetadata.class,
                        FieldTags.withTag(ProtoRegistry2.annotate(FieldMetadata.class,
                                FieldTags.withTag(ProtoRegistry2.annotate(FieldMetadata.class,
                                        FieldTags.withTag(ProtoRegistry2.annotate(FieldMetadata.class, new TagSpec(1)),
                                                2)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EventPayload payload = (EventPayload) obj;
        ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
        throw null;
    }
}
