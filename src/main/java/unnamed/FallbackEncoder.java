/*
 * Encoder callback that never encodes: whatever kind byte it holds, encode throws an
 * EncodingException saying no encoder was found for the value's canonical class name, and a null
 * value fails earlier at getClass.
 */
package unnamed;

public final class FallbackEncoder implements ResultCallback4 {
    public final byte kind;

    public FallbackEncoder(byte b) {
        this.kind = b;
    }

    @Override
    public final void encode(Object objectValue, Object valueEncoder) {
        switch (this.kind) {
            default:
                throw new EncodingException("Couldn't find encoder for type ".concat(String.valueOf(objectValue.getClass().getCanonicalName())));
            case 1:
                throw new EncodingException("Couldn't find encoder for type ".concat(String.valueOf(objectValue.getClass().getCanonicalName())));
        }
    }
}
