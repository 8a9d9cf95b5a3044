/*
 * Supplies a shared encoder instance for EventRecord that produces no output: encode casts its
 * arguments and then throws. Loading the class also registers descriptor options with
 * ProtoRegistry.
 */
package unnamed;

import java.io.IOException;

public final class EventRecordEncoder3 implements Encoder {

    public static final EventRecordEncoder3 INSTANCE = new EventRecordEncoder3();

    @Override
    public final void encode(Object data, Object argContext) throws IOException {
        EventRecord record = (EventRecord) data;
        EncoderContext ec = (EncoderContext) argContext;
        // encoding of this record type is not supported
        throw null;
    }

    static {
        ProtoRegistry.register(ProtoRegistry.of(RegistryMessage.class,
            new DescriptorOptions(1)
        ));
    }
}
