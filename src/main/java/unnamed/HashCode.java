/*
 * Abstract hash value whose equality, int hash and lowercase hex text are derived from the
 * subclass's bit length, bytes and int view; BytesHashCode backs it with a byte array.
 */
package unnamed;

import java.io.Serializable;

public abstract class HashCode {
    public abstract int asInt2();

    public abstract int bits();

    public abstract boolean equalsBytes(HashCode other);

    public abstract byte[] getBytes();

    public HashCode() {
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof HashCode hashCode) {
            // Two codes are equal only when their bit lengths match and equalsBytes agrees, so any
            // non-HashCode, including null, is unequal.
            return bits() == hashCode.bits() && equalsBytes(hashCode);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For 32 bits or more, asInt2 gives the result. Shorter codes pack their bytes
        // little-endian, so {0x01, 0x02} gives 0x0201, which is 513. An empty array throws
        // ArrayIndexOutOfBoundsException at bytes[0].
        if (bits() >= 32) return asInt2();

        byte[] bytes = getBytes();
        int result = bytes[0] & 0xFF;
        for (int i = 1; i < bytes.length; i++) {
            result |= (bytes[i] & 0xFF) << (i * 8);
        }
        return result;
    }

    @Override
    public final String toString() {
        byte[] bytes = getBytes();
        final char[] hexDigits = HEX_DIGITS;
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Each byte becomes two digits, high nibble first, and the masks undo sign extension,
            // so byte -1 prints as "ff" and 10 as "0a".
            sb.append(hexDigits[(b >> 4) & 0xF]).append(hexDigits[b & 0xF]);
        }
        return sb.toString();
    }

    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static final class BytesHashCode extends HashCode implements Serializable {
        private static final long serialVersionUID = 0;

        public final byte[] bytes;

        public BytesHashCode(byte[] bytes) {
            // getClass() throws NullPointerException for a null array. The array is stored
            // uncopied, so later changes to the caller's array change this hash.
            bytes.getClass();
            this.bytes = bytes;
        }

        @Override
        public final int bits() {
            return bytes.length * 8;
        }

        @Override
        public final int asInt2() {
            if (bytes.length < 4) {
                // The return of 0 is reached only if throwIllegal returns.
                CryptoHelper.throwIllegal(PrimitiveKind.lenientFormat("HashCode#asInt() requires >= 4 bytes (it only has %s bytes).", bytes.length));
                return 0;
            }
            // The first four bytes are read little-endian, so {1, 0, 0, 0} gives 1.
            return (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8) | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24);
        }

        @Override
        public final byte[] getBytes() {
            return bytes;
        }

        @Override
        public final boolean equalsBytes(HashCode other) {
            int length = bytes.length;
            if (length != other.getBytes().length) {
                return false;
            }
            boolean verticallyEqual = true;
            for (int i = 0; i < length; i++) {
                // The non-short-circuit & keeps the loop running over every byte, even after a
                // mismatch.
                verticallyEqual = verticallyEqual & (bytes[i] == other.getBytes()[i]);
            }
            return verticallyEqual;
        }
    }
}
