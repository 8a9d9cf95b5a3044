/*
 * Base for fixed-size digest values that defines equality, hashing and hex text once, on top of
 * abstract hooks for size, raw bytes, byte comparison and a quick hash.
 */
package unnamed;

public abstract class Digest {
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    @Override
    public final boolean equals(Object object) {
        if (object instanceof Digest) {
            Digest other = (Digest)object;
            if (this.sizeInBits() == other.sizeInBits()) {
                if (this.matchesBytes(other)) return true;
                else return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        if (this.sizeInBits() >= 32) {
            return this.fastHashCode();
        }
        // Under 32 bits the bytes are packed little-endian, e.g. bytes {0x12, 0x34} give 0x3412;
        // an empty array fails at bytes[0].
        byte[] bytes = this.toBytes();
        int hash = bytes[0] & 255;
        for (i = 1; i < bytes.length; ++i) {
            hash |= (bytes[i] & 255) << i * 8;
        }
        return hash;
    }

    public abstract int fastHashCode();

    public abstract boolean matchesBytes(Digest other);

    public abstract int sizeInBits();

    public abstract byte[] toBytes();

    @Override
    public final String toString() {
        int i;
        byte[] bytes = this.toBytes();
        StringBuilder stringBuilder = new StringBuilder(bytes.length * 2);
        for (i = 0; i < bytes.length; ++i) {
            byte b = bytes[i];
            // Each byte becomes two lowercase hex chars, high nibble first; the & 15 drops
            // sign-extended bits, so byte -1 prints ff.
            stringBuilder.append(HEX_DIGITS[b >> 4 & 15]);
            stringBuilder.append(HEX_DIGITS[b & 15]);
        }
        return stringBuilder.toString();
    }
}
