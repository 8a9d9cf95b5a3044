/*
 * Single-value encoder context: a caller sets currentField and inline, then writes one value,
 * which is forwarded to the protobuf data encoder. hasValue rejects a second write, and neither
 * method clears it.
 */
package unnamed;

import java.io.IOException;

public final class ValueEncoderContextImpl implements JsonWriter2 {
    public FieldDescriptor currentField;
    public boolean hasValue = false;
    public boolean inline = false;
    public final ProtobufDataEncoder objectEncoder;

    public ValueEncoderContextImpl(ProtobufDataEncoder dataEncoder) {
        this.objectEncoder = dataEncoder;
    }

    @Override // unnamed.JsonWriter2
    public final JsonWriter2 encodeString(String str) throws IOException {
        if (!this.hasValue) {
            this.hasValue = true;
            this.objectEncoder.encodeObject(this.currentField, str, this.inline);
            return this;
        }
        // A second write is rejected with an unchecked error rather than overwriting the first
        // value.
        CryptoKeyDispatcher.throwUnchecked("Cannot encode a second value in the ValueEncoderContext");
        return null;
    }

    @Override // unnamed.JsonWriter2
    public final JsonWriter2 encodeBoolean(boolean z) throws IOException {
        if (!this.hasValue) {
            this.hasValue = true;
            // Booleans are sent as ints, true as 1 and false as 0, under the current field.
            this.objectEncoder.encodeInt(this.currentField, z ? 1 : 0, this.inline);
            return this;
        }
        CryptoKeyDispatcher.throwUnchecked("Cannot encode a second value in the ValueEncoderContext");
        return null;
    }
}
