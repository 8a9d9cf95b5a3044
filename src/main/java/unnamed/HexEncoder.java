/*
 * Encodes each byte as two characters from a 16-character alphabet, using a 512-entry lookup table
 * built in the constructor. Any other alphabet length goes to Errors.fail.
 */
package unnamed;

import java.io.IOException;

public final class HexEncoder extends BaseBinaryEncoder {
    public final char[] hexChars;

    public HexEncoder(Base64Alphabet alphabet) {
        super(alphabet, null);
        char[] table = new char[512];
        this.hexChars = table;
        char[] chars = alphabet.chars;
        if (chars.length == 16) {
            // The first 256 entries hold each byte's high digit, the next 256 its low digit.
            for (int i = 0; i < 256; i++) {
                table[i] = chars[i >>> 4];
                table[i | 256] = chars[i & 15];
            }
            return;
        }
        Errors.fail();
        throw null;
    }

    @Override
    public final void encodeTo(StringBuilder sb, byte[] bytes, int length) throws IOException {
        // Bounds are checked against bytes.length before anything is appended.
        Preconditions2.checkPositionIndexes(0, length, bytes.length);
        for (int i = 0; i < length; i++) {
            // Masking maps signed bytes to 0–255. For example, byte -1 becomes 255, giving
            // table[255] = chars[15] and table[511] = chars[15].
            int value = bytes[i] & 255;
            char[] table = this.hexChars;
            sb.append(table[value]);
            sb.append(table[value | 256]);
        }
    }

    @Override
    public final Encoder newInstance(Base64Alphabet alphabet, Character padding) {
        return new HexEncoder(alphabet);
    }
}
