/*
 * Holds one shared encoder instance for EventRecord values. When the class loads, it registers
 * field metadata with ProtoRegistry2.build. The metadata is a chain of five FieldMetadata
 * bindings, built by nesting ProtoRegistry2.bind and CryptoHelper.withTag calls.
 */
package unnamed;

import java.io.IOException;

public final class EventRecordEncoder implements ResultCallback4 {

    /**
     * Callers use this single instance; the class keeps no per-call state, so one object serves
     * every encode call.
     */
    public static final EventRecordEncoder INSTANCE = new EventRecordEncoder();

    static {
        // The innermost binding wraps FieldTag(1), and each outer level adds the next tag through
        // withTag (2, then 3, 4 and 5). build therefore receives the level tagged 5, which
        // contains all the earlier ones.
        ProtoRegistry2.build(
                ProtoRegistry2.bind(
                FieldMetadata.class,
                CryptoHelper.withTag(
                        ProtoRegistry2.bind(
                        FieldMetadata.class,
                        CryptoHelper.withTag(
                                ProtoRegistry2.bind(
                                FieldMetadata.class,
                                CryptoHelper.withTag(
                                        ProtoRegistry2.bind(
                                        FieldMetadata.class,
                                        CryptoHelper.withTag(
                                                ProtoRegistry2.bind(
                                                FieldMetadata.class,
                                                new FieldTag(1)
                                        ),
                                        2)),
                                3)),
                        4)),
                5)));
    }

    @Override
    public final void encode(final Object value, final Object encoderContext) throws IOException {
        // Both casts throw ClassCastException when the caller passes something other than an
        // EventRecord and a ValueWriter2.
        final EventRecord log = (EventRecord) value;
        final ValueWriter2 context = (ValueWriter2) encoderContext;
        throw null;
    }

}
