/*
 * An RC4 stream cipher. setKey fills the 256-entry permutation from a 1 to 32 byte key and resets
 * both indexes. writeEncrypted then advances the keystream one byte per call and writes the input
 * XOR that byte. setKey must be called before any write.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class RC4Cipher {
    public int i;
    public int j;
    public final int[] state = new int[256];

    public final void setKey(byte[] bArr) {
        this.i = 0;
        this.j = 0;
        // Keys outside 1 to 32 bytes go to CompositeKeyHelper.throwIllegalArgument, and the
        // permutation is not built.
        if (bArr.length < 1 || bArr.length > 32) {
            CompositeKeyHelper.throwIllegalArgument("number of bytes must be between 1 and 32");
            return;
        }
        int i = 0;
        int[] iArr;
        while (true) {
            iArr = this.state;
            if (i >= iArr.length) {
                break;
            }
            iArr[i] = i;
            i++;
        }
        int length = iArr.length;
        int i2 = 0;
        int i3 = 0;
        // In the key schedule, j grows by the key byte and the current entry, then entries i and j
        // are swapped. The key is reused cyclically through i2.
        for (int i4 = 0; i4 < length; i4++) {
            int i5 = bArr[i2];
            // Java bytes are signed, so -1 becomes 255 before it is added.
            if (i5 < 0) {
                i5 += 256;
            }
            int i6 = iArr[i4];
            int i7 = ((i5 + i6) + i3) % 256;
            iArr[i4] = iArr[i7];
            iArr[i7] = i6;
            i2++;
            i2 %= bArr.length;
            i3 = i7;
        }
    }

    public final void writeEncrypted(byte b, OutputStream outputStream) throws IOException {
        int i = (this.i + 1) % 256;
        this.i = i;
        int[] iArr = this.state;
        int i2 = iArr[i];
        int i3 = (this.j + i2) % 256;
        this.j = i3;
        iArr[i] = iArr[i3];
        iArr[i3] = i2;
        // The output byte is the input byte XOR state[(state[i] + state[j]) mod 256], computed
        // after the swap.
        outputStream.write(b ^ ((byte) iArr[(iArr[i] + i2) % 256]));
    }
}
