/*
 * Derives 32 bytes from a 32-byte key and a 16-byte nonce using ChaCha-style mixing. Bytes are
 * read as little-endian words and placed after four fixed constant words in a 16-word state, and
 * doubleRound applies 20 rounds. Words 0 to 3 and 12 to 15 of the result are returned as 32
 * little-endian bytes, without adding the input state back.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.util.Arrays;

public final class StreamCipherCore {
    public static final int[] CONSTANTS = toIntArray(new byte[]{101, 120, 112, 97, 110, 100, 32, 51, 50, 45, 98, 121, 116, 101, 32, 107});

    public static byte[] encrypt(byte[] key, byte[] nonce) {
        int[] subkey = deriveSubkey(toIntArray(key), toIntArray(nonce));
        // Eight words times 4 bytes give a 32-byte array, written little-endian like the input.
        ByteBuffer order = ByteBuffer.allocate(subkey.length * 4).order(ByteOrder.LITTLE_ENDIAN);
        order.asIntBuffer().put(subkey);
        return order.array();
    }

    public static int[] deriveSubkey(int[] key, int[] nonce) {
        int[] state = new int[16];
        int[] constants = CONSTANTS;
        System.arraycopy(constants, 0, state, 0, constants.length);
        // key must supply at least 8 words (32 bytes) and nonce at least 4 words (16 bytes);
        // shorter arrays make the copy or the indexing throw.
        System.arraycopy(key, 0, state, constants.length, 8);
        state[12] = nonce[0];
        state[13] = nonce[1];
        state[14] = nonce[2];
        state[15] = nonce[3];
        doubleRound(state);
        // Words 12 to 15 move into positions 4 to 7, so the first eight positions hold the output.
        state[4] = state[12];
        state[5] = state[13];
        state[6] = state[14];
        state[7] = state[15];
        return Arrays.copyOf(state, 8);
    }

    public static void quarterRound(int a, int b, int c, int d, int[] state) {
        int sumA = state[a] + state[b];
        state[a] = sumA;
        int mixD = sumA ^ state[d];
        // Java masks a negative shift count to its low five bits, so >>> -16 equals >>> 16 and the
        // expression rotates left by 16; the same holds for the shifts by 12, 8 and 7.
        state[d] = mixD << 16 | (mixD >>> -16);
        int sumC = state[c] + state[d];
        state[c] = sumC;
        int mixB = state[b] ^ sumC;
        state[b] = mixB << 12 | (mixB >>> -12);
        sumA = state[a] + state[b];
        state[a] = sumA;
        mixD = state[d] ^ sumA;
        state[d] = mixD << 8 | (mixD >>> -8);
        sumC = state[c] + state[d];
        state[c] = sumC;
        mixB = state[b] ^ sumC;
        state[b] = mixB << 7 | (mixB >>> -7);
    }

    public static void doubleRound(int[] state) {
        // Each iteration is a column round and then a diagonal round, so 10 iterations make 20
        // rounds.
        for (int round = 0; round < 10; round++) {
            quarterRound(0, 4, 8, 12, state);
            quarterRound(1, 5, 9, 13, state);
            quarterRound(2, 6, 10, 14, state);
            quarterRound(3, 7, 11, 15, state);
            quarterRound(0, 5, 10, 15, state);
            quarterRound(1, 6, 11, 12, state);
            quarterRound(2, 7, 8, 13, state);
            quarterRound(3, 4, 9, 14, state);
        }
    }

    public static int[] toIntArray(byte[] bytes) {
        // The length must be a multiple of 4: 16 bytes give 4 words, while 15 bytes go to
        // throwIllegalArgument.
        if (bytes.length % 4 == 0) {
            IntBuffer asIntBuffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
            int[] words = new int[asIntBuffer.remaining()];
            asIntBuffer.get(words);
            return words;
        }
        CompositeKeyHelper.throwIllegalArgument("invalid input length");
        return null;
    }
}
