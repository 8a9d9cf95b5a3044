/*
 * Counts the bytes passed to each write without storing them, so count ends as the total size
 * written.
 */
package unnamed;

import java.io.OutputStream;

public final class ByteCountingStream extends OutputStream {
    public long count;

    @Override
    public final void write(byte[] bArr, int i, int i2) {
        if (i >= 0 && i <= bArr.length && i2 >= 0) {
            int i3 = i + i2;
            // The i3 >= 0 test catches int overflow, e.g. i=1 and i2=Integer.MAX_VALUE wrap to a
            // negative sum and reach the throw.
            if (i3 <= bArr.length && i3 >= 0) {
                this.count += i2;
                return;
            }
        }
        Utils2.throwIndexOutOfBounds();
    }

    @Override
    public final void write(byte[] bArr) {
        this.count += bArr.length;
    }

    @Override
    public final void write(int i) {
        this.count++;
    }
}
