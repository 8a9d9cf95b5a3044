/*
 * Holds a single shared Encoder instance. Loading the class nests three ProtoRegistry.attach calls
 * for FieldMetadata, tagged 2 and 3 around an innermost DescriptorOptions(1), and registers the
 * result with ProtoRegistry.
 */
package unnamed;

import java.io.IOException;

public final class ProtoCodec2 implements Encoder {
    public static final ProtoCodec2 INSTANCE;

    static {
        ProtoCodec2 protoCodec2 = new ProtoCodec2();
        INSTANCE = protoCodec2;
        // Runs once, when the class is first initialized, after INSTANCE has been assigned.
        ProtoRegistry.register(ProtoRegistry.attach(FieldMetadata.class, DescriptorFactory.tagged(ProtoRegistry.attach(FieldMetadata.class, DescriptorFactory.tagged(ProtoRegistry.attach(FieldMetadata.class, new DescriptorOptions(1)), 2)), 3)));
    }

    @Override
    public final void write(Object obj, Object obj2) throws IOException {
        ProtoValue protoValue = (ProtoValue) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
