/*
 * Firebase ObjectEncoder that hands each value and its context to one of two static encoder
 * methods, chosen by a selector fixed at construction.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.proto.ProtobufEncoder;

public final class DualFormatEncoder implements ObjectEncoder {
    public final int type;

    public DualFormatEncoder(int type) {
        this.type = type;
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object value, Object context) {
        // Selector 0 goes to JsonDataEncoderBuilder.b and any other value to
        // ProtobufEncoder.Builder.a. The context must be an ObjectEncoderContext, or the cast
        // throws.
        switch (this.type) {
            case 0:
                JsonDataEncoderBuilder.b(value, (ObjectEncoderContext) context);
                return;
            default:
                ProtobufEncoder.Builder.a(value, (ObjectEncoderContext) context);
                return;
        }
    }
}
