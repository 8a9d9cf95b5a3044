package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * Encodes a single value for the current field through the owning encoder. Encoding a second
 * value is rejected.
 */
public final class ValueEncoderContext implements JsonWriter2 {
  public final byte encoderKind;

  /** The encoder that receives the value; its concrete type depends on {@link #encoderKind}. */
  @NonNull
  public final ValueWriter2 delegate;
  public FieldDescriptor fd;
  public boolean written;

  /** Passed to the encoder together with the value. */
  public boolean nullable;

  /** Creates a new {@link ValueEncoderContext} instance with the specified data. */
  public ValueEncoderContext(@NonNull ValueWriter2 delegate, byte encoderKind) {
    this.encoderKind = encoderKind;
    this.written = false;
    this.nullable =false;
    this.delegate = delegate;
  }

  @NonNull
  @Override
  public JsonWriter2 writeString(String value) throws IOException {
      if (!this.written) {
        this.written = true;
        switch (this.encoderKind) {
          case 0: {
              ((ProtobufEncoderContext) this.delegate).addObject(this.fd, value, this.nullable);                    
              break;
          }
          default: {
              ((ProtobufEncoderContext2) this.delegate).addObject(this.fd, value, this.nullable);
              break;
          
        }
      }}
      else {
        CryptoKeyDispatcher.throwUnchecked("Cannot encode a second value in the ValueEncoderContext");
        return null;
      }
    return this;
  }

    @NonNull
    @Override
    public JsonWriter2 writeBoolean(boolean value) throws IOException {
      if (!this.written) {
        this.written = true;
        switch (this.encoderKind) {
          case 0: {
              ((ProtobufEncoderContext) this.delegate).addInt(this.fd, value ? 1 : 0, this.nullable);
              break;
          }
          default: {
              ((ProtobufEncoderContext2) this.delegate).addInt(this.fd, value ? 1 : 0, this.nullable);
              break;
          
        }
            }
      }
      else {
        CryptoKeyDispatcher.throwUnchecked("Cannot encode a second value in the ValueEncoderContext");
          return null;
        }
        return this;
    }
}
