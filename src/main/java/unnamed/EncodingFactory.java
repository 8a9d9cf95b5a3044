/*
 * Creates a TransportSchedulerImpl only for encodings in a fixed supported set, passing the shared
 * encoder context and scheduler factory to each one. Any other encoding is rejected with a
 * formatted error.
 */
package unnamed;

import java.util.Set;

public final class EncodingFactory implements SessionFactory2 {
    public final EncoderContext encoderBase;
    public final SchedulerFactory factory;
    public final Set<EncodingSpec> supportedEncodings;

    public EncodingFactory(Set<EncodingSpec> set, EncoderContext encoder, SchedulerFactory schedulerFactory) {
        this.supportedEncodings = set;
        this.encoderBase = encoder;
        this.factory = schedulerFactory;
    }

    @Override
    public final TransportSchedulerImpl create(String str, EncodingSpec encodingSpec, ByteArrayConverter2 byteArrayConverter2) {
        Set<EncodingSpec> set = this.supportedEncodings;
        if (set.contains(encodingSpec)) {
            return new TransportSchedulerImpl(this.encoderBase, str, encodingSpec, byteArrayConverter2, this.factory);
        }
        // The error message names both the rejected spec and the whole supported set.
        PrimitiveFactory2.throwFormatted("%s is not supported byt this factory. Supported encodings are: %s.", new Object[]{encodingSpec, set});
        return null;
    }
}
