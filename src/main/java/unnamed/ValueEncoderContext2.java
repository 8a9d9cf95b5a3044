package unnamed;

import java.io.IOException;

/**
 * Writes exactly one value, a boolean or a string, for the current field through the FieldWriter.
 * The caller sets currentField and nullable before writing. valueWritten starts false and is set
 * by the first write, and nothing in this class clears it.
 */
public final class ValueEncoderContext2 implements JsonWriter2 {
    public EncodedField currentField;
    public final FieldWriter writer;
    public boolean valueWritten = false;
    public boolean nullable = false;

    public ValueEncoderContext2(FieldWriter writer) {
        this.writer = writer;
    }

    @Override // unnamed.JsonWriter2
    public final JsonWriter2 writeBoolean(boolean z) throws IOException {
        // A second write of either kind is rejected through throwUnchecked instead of writing
        // again.
        if (this.valueWritten) {
            CryptoKeyDispatcher.throwUnchecked("Cannot encode a second value in the ValueEncoderContext");
            return null;
        }
        this.valueWritten = true;
        // Booleans are stored as int fields, true as 1 and false as 0, with the nullable flag
        // passed through.
        this.writer.writeIntField(this.currentField, z ? 1 : 0, this.nullable);
        return this;
    }

    @Override // unnamed.JsonWriter2
    public final JsonWriter2 writeString(String str) throws IOException {
        if (this.valueWritten) {
            CryptoKeyDispatcher.throwUnchecked("Cannot encode a second value in the ValueEncoderContext");
            return null;
        }
        this.valueWritten = true;
        // Strings go through writeStringField with the same currentField and nullable flag.
        this.writer.writeStringField(this.currentField, str, this.nullable);
        return this;
    }
}
