/*
 * Holds a position counter and a data array that is used in two ways. The int[] constructor
 * accepts only a key of one derived length, and writeBlock enciphers the pair (position, value)
 * with it into eight bytes. The no-argument constructor makes a 256-slot Object array that append2
 * fills in order. writeBlock casts data to int[] and append2 to Object[], so an instance works
 * only with the methods that match its constructor.
 */
package unnamed;

public final class CipherBuffer {
    public int position;
    public final Object data;

    public CipherBuffer(int[] data, int position) {
        int length = data.length;
        // A key of any other length is rejected with IllegalArgumentException before a field is
        // set.
        if (length != (Key.derive(~480298490 & 0x520c0ae8 | 0x2c54f525, 0x1ca0c5fa & 0x52299ec8 | 0x21f1f424, -451892186,
                1172755590) ^ 496987743 % 159259470)) {
            throw new IllegalArgumentException(ads_mobile_sdk.ba4.a("") + length + ads_mobile_sdk.ba4.a(""));
        }
        this.position = position;
        this.data = data;
    }

    // XTEA-style rounds over (position, value), flattened into a state machine; writes the result as eight bytes.
    public void writeBlock(int value, byte[] out) {
        // Entry state. The setup case moves to a check case, the check case either runs one round
        // or leaves for the default case, and each round returns to the check.
        int state = 1777080124;
        int sum = 0;
        int endSum = 0;
        int right = 0;
        int left = 0;
        int four = 0;
        int five = 0;
        int three = 0;
        int delta = 0;
        int eleven = 0;
        int seven = 0;
        int byteMask = 0;
        int six = 0;
        int eight = 0;
        int sixteen = 0;
        int twentyFour = 0;
        int two = 0;
        while (true) {
            switch (state) {
                case 719824015: {
                    int exitState = -235787554 + state;
                    state += 799411447;
                    // The check comes before each round, so rounds stop only when sum lands
                    // exactly on endSum after repeated additions of delta.
                    if (sum == endSum) {
                        state = exitState;
                    }
                    break;
                }
                case 1519235462: {
                    int[] key = (int[]) this.data;
                    // Key words are picked by sum & 3 before delta is added and by (sum >>> 11) &
                    // 3 after it, so the key needs at least four entries.
                    left += (right << four ^ right >>> five) + right ^ sum + key[sum & three];
                    sum += delta;
                    right += key[sum >>> eleven & three] + sum ^ (left << four ^ left >>> five) + left;
                    state -= 799411447;
                    break;
                }
                case 1777080124:
                    endSum = Key.derive(1447011278, -1395425889, 328319491, 94255812) ^ 0x934110e;
                    // position becomes the left half and value the right half of the block.
                    left = position;
                    state -= 1057256109;
                    four = 4;
                    five = 5;
                    three = 3;
                    delta = 1340169305;
                    eleven = 11;
                    twentyFour = 24;
                    byteMask = 255;
                    two = 2;
                    six = 6;
                    seven = 7;
                    sixteen = 16;
                    eight = 8;
                    right = value;
                    sum = 0;
                    break;
                default:
                    // The output is big-endian, with left in bytes 0 to 3 and right in bytes 4 to
                    // 7, so out needs at least eight bytes. The shift pair only sign-extends the
                    // low byte, which the byte cast alone would also produce.
                    out[0] = (byte) (left >> twentyFour);
                    out[1] = (byte) ((left >> sixteen & byteMask) << twentyFour >> twentyFour);
                    out[two] = (byte) ((left >> eight & byteMask) << twentyFour >> twentyFour);
                    out[three] = (byte) ((left & byteMask) << twentyFour >> twentyFour);
                    out[four] = (byte) (right >> twentyFour);
                    out[five] = (byte) ((right >> sixteen & byteMask) << twentyFour >> twentyFour);
                    out[six] = (byte) ((right >> eight & byteMask) << twentyFour >> twentyFour);
                    out[seven] = (byte) ((right & byteMask) << twentyFour >> twentyFour);
                    return;
            }
        }
    }

    public void append2(Object a5) {
        int i = position;
        Object[] tmp2_0 = ((Object[])data);
        // A full buffer drops the value silently and leaves position unchanged.
        if (i >= tmp2_0.length) return;
        tmp2_0[i] = a5;
        ++i;
        position = i;
    }

    public CipherBuffer() {
        super();
        // position keeps its default of 0, so appends start at slot 0.
        this.data = new Object[256];
    }
}
