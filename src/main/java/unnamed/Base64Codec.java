/*
 * Base64 encoder over a 64-character alphabet that pads with '=' by default. Whole three-byte
 * groups are encoded here, and a tail of one or two bytes is passed to the base class.
 */
package unnamed;

import java.io.IOException;

public final class Base64Codec extends BaseBinaryEncoder {
    public Base64Codec(String name, String alphabetChars) {
        this(new Base64Alphabet(name, alphabetChars.toCharArray()), '=');
    }

    public Base64Codec(Base64Alphabet base64Alphabet, Character character) {
        super(base64Alphabet, character);
        // Six-bit indices run from 0 to 63, so the alphabet must hold exactly 64 characters; any
        // other length fails.
        if (base64Alphabet.chars.length != 64) {
            Errors.fail();
            throw null;
        }
    }

    @Override
    public final void appendEncoded(StringBuilder stringBuilder, byte[] bytes, int numBytes) throws IOException {
        int offset = 0;
        // numBytes must lie between 0 and bytes.length.
        Preconditions2.checkPositionIndexes(0, numBytes, bytes.length);
        int remaining = numBytes;
        // Encode whole 3-byte groups as four 6-bit characters
        while (remaining >= 3) {
            int b0 = bytes[offset] & 0xFF;
            int b1 = bytes[offset+1] & 0xFF;
            int b2 = bytes[offset+2] & 0xFF;
            // Example: the bytes 0x4D 0x61 0x6E combine to 0x4D616E, whose four 6-bit groups are
            // 19, 22, 5 and 46.
            int data = (b0 << 16) | (b1 << 8) | b2;
            
            Base64Alphabet currentAlphabet = this.alphabet;
            char[] chars = currentAlphabet.chars;
            
            ((Appendable)stringBuilder).append(chars[data >>> 18 & 0x3F]);
            ((Appendable)stringBuilder).append(chars[data >>> 12 & 0x3F]);
            ((Appendable)stringBuilder).append(chars[data >>> 6 & 0x3F]);
            ((Appendable)stringBuilder).append(chars[data & 0x3F]);
            
            offset += 3;
            remaining -= 3;
        }
        // One or two leftover bytes remain here; for example, 4 input bytes leave 1 byte for
        // appendEncodedChunk.
        if (offset < numBytes) {
            appendEncodedChunk(stringBuilder, bytes, offset, numBytes - offset);
        }
    }

    @Override
    public final Encoder withAlphabet(Base64Alphabet base64Alphabet, Character character) {
        return new Base64Codec(base64Alphabet, character);
    }
}
