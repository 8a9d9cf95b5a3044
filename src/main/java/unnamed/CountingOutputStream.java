/*
 * Discards everything written and only adds up the number of bytes in byteCount, so a stream's
 * output size can be measured without storing it.
 */
package unnamed;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public long byteCount;

    @Override // java.io.OutputStream
    public final void write(byte[] buffer, int offset, int length) {
        // An out-of-range offset or length goes to the index error helper and leaves the count
        // unchanged.
        if ((offset | length) < 0 || offset > buffer.length || length > buffer.length - offset || offset + length < 0) {
            Utils2.throwIndexOutOfBounds();
            return;
        }
        this.byteCount += length;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] buffer) {
        this.byteCount += buffer.length;
    }

    @Override // java.io.OutputStream
    public final void write(int b) {
        this.byteCount++;
    }
}
