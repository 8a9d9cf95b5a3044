/*
 * Computes a 128-bit Murmur3-style hash of a string key and passes it to the lookup's source to
 * produce the supplied value. get casts the stored factory and key to HashLookup and String. It
 * streams the key's bytes and a trailing zero byte through the hasher, folds in any unprocessed
 * tail, applies the final mix, and writes h1 then h2 little-endian.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class HashSupplier implements Provider5 {
    public final Object factory;
    public final Object key;

    public HashSupplier(Object obj, Object obj2) {
        this.factory = obj;
        this.key = obj2;
    }

    @Override
    public final Object get() {
        HashLookup lookup = (HashLookup) this.factory;
        String key = (String) this.key;
        int seed = HashConfig.seed;
        int bits = Murmur3Hash128.bits;
        // 128-bit Murmur3-style hash over the key bytes followed by a zero byte
        Murmur3Hash128.StreamHasher hasher = new Murmur3Hash128.StreamHasher((byte) 0);
        hasher.h1 = 0L;
        hasher.h2 = 0L;
        hasher.length = 0;
        hasher.putBytes(key.getBytes());
        ByteBuffer buffer = (ByteBuffer) hasher.buffer;
        buffer.put((byte) 0);
        // flushBuffer is called when fewer than 8 bytes of space remain after the zero byte.
        if (buffer.remaining() < 8) {
            hasher.flushBuffer();
        }
        hasher.putBytes("".getBytes());
        hasher.flushBuffer();
        // After the last flush, flip exposes the bytes still unprocessed; a tail longer than 15
        // bytes reaches the default case.
        buffer.flip();
        if (buffer.remaining() > 0) {
            // Tail bytes count toward the total length that is mixed in during finalization.
            hasher.length = buffer.remaining() + hasher.length;
            long k1 = 0L;
            long k2 = 0L;
            // The cases fall through. Tail bytes 0 to 6 are XORed into k1 at 8 bits per position,
            // and bytes 8 to 14 into k2, where case 8 instead reads the first eight bytes as one
            // long into k1. For example, a 3-byte tail b0 b1 b2 gives k1 = b0 | b1 << 8 | b2 << 16
            // and k2 = 0.
            switch (buffer.remaining()) {
                case 7:
                    k1 ^= (long) (buffer.get(6) & 0xff) << 48;
                case 6:
                    k1 ^= (long) (buffer.get(5) & 0xff) << 40;
                case 5:
                    k1 ^= (long) (buffer.get(4) & 0xff) << 32;
                case 4:
                    k1 ^= (long) (buffer.get(3) & 0xff) << 24;
                case 3:
                    k1 ^= (long) (buffer.get(2) & 0xff) << 16;
                case 2:
                    k1 ^= (long) (buffer.get(1) & 0xff) << 8;
                case 1:
                    k1 ^= buffer.get(0) & 0xff;
                    break;
                case 15:
                    k2 ^= (long) (buffer.get(14) & 0xff) << 48;
                case 14:
                    k2 ^= (long) (buffer.get(13) & 0xff) << 40;
                case 13:
                    k2 ^= (long) (buffer.get(12) & 0xff) << 32;
                case 12:
                    k2 ^= (long) (buffer.get(11) & 0xff) << 24;
                case 11:
                    k2 ^= (long) (buffer.get(10) & 0xff) << 16;
                case 10:
                    k2 ^= (long) (buffer.get(9) & 0xff) << 8;
                case 9:
                    k2 ^= (long) (buffer.get(8) & 0xff);
                case 8:
                    k1 = buffer.getLong();
                    break;
                default:
                    Assertions.fail("Should never get here.");
                    return null;
            }
            // Each tail half is multiplied, rotated (31 for k1, 33 for k2) and multiplied by the
            // other constant, then XORed into its half of the state.
            hasher.h1 = Long.rotateLeft(k1 * -8663945395140668459L, 31) * 5545529020109919103L ^ hasher.h1;
            hasher.h2 = Long.rotateLeft(k2 * 5545529020109919103L, 33) * -8663945395140668459L ^ hasher.h2;
            // Marks the tail consumed.
            buffer.position(buffer.limit());
        }
        long h1 = hasher.h1;
        long length = hasher.length;
        // Finalization XORs the length into both halves and adds them twice. Each half then goes
        // through shift-33 XOR, a multiply, shift-33 XOR, a multiply and a last shift-33 XOR, and
        // the halves are added again: h1 = mixed1 + mixed2 and h2 = mixed2 + h1.
        long h2 = length ^ hasher.h2;
        long sum1 = (h1 ^ length) + h2;
        long sum2 = h2 + sum1;
        long mix1 = (sum1 ^ sum1 >>> 33) * -49064778989728563L;
        long mixed1 = (mix1 ^ mix1 >>> 33) * -4265267296055464877L;
        long mix2 = (sum2 ^ sum2 >>> 33) * -49064778989728563L;
        long mixed2 = (mix2 ^ mix2 >>> 33) * -4265267296055464877L;
        long finalH2 = mixed2 ^ mixed2 >>> 33;
        hasher.h2 = finalH2 + (hasher.h1 = (mixed1 ^ mixed1 >>> 33) + finalH2);
        // Bytes 0 to 7 hold h1 and bytes 8 to 15 hold h2, least significant first.
        byte[] hash = ByteBuffer.wrap(new byte[16]).order(ByteOrder.LITTLE_ENDIAN).putLong(hasher.h1).putLong(hasher.h2).array();
        byte[] hashCopy = (byte[]) new HashCodes.ByteHashCode(hash).bytes.clone();
        return lookup.source.fromHash(hashCopy);
    }
}
