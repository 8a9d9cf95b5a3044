/*
 * Buffers writes to a FileOutputStream in a 64 KiB byte array borrowed from an ObjectPool, so many
 * small writes become few large file writes. Bytes collect in buffer up to count and go out when
 * the array fills, on flush or on close. close also returns the array to the pool, after which the
 * stream must not be written.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class BufferedPooledOutputStream extends OutputStream {
    public final FileOutputStream out;
    public final ObjectPool arrayPool;
    public byte[] buffer;
    public int count;

    public BufferedPooledOutputStream(FileOutputStream fileOutputStream, ObjectPool byteArrayPool) {
        this.out = fileOutputStream;
        this.arrayPool = byteArrayPool;
        this.buffer = byteArrayPool.get(65536, byte[].class);
    }

    @Override // java.io.OutputStream, java.io.Flushable, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        OutputStream outputStream = this.out;
        try {
            // Flushing first pushes buffered bytes out; the finally still closes the file when
            // flush throws.
            flush();
        } finally {
            outputStream.close();
        }
        // The array goes back to the pool only after the file closes, and clearing buffer keeps a
        // second close from returning it twice.
        byte[] bArr = this.buffer;
        if (bArr != null) {
            this.arrayPool.put(bArr);
            this.buffer = null;
        }
    }

    @Override // java.io.OutputStream, java.io.Flushable
    public final void flush() throws IOException {
        int buffered = this.count;
        OutputStream outputStream = this.out;
        if (buffered > 0) {
            outputStream.write(this.buffer, 0, buffered);
            this.count = 0;
        }
        outputStream.flush();
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr, int offset, int length) throws IOException {
        int min;
        int written = 0;
        do {
            int remaining = length - written;
            int position = offset + written;
            int buffered = this.count;
            OutputStream outputStream = this.out;
            // Data goes straight to the file only when nothing is buffered and the rest is at
            // least a full buffer; otherwise it is copied in. E.g. count 60000 and length 100000:
            // 5536 bytes fill and flush the buffer, then the remaining 94464 go out directly on
            // the next pass.
            if (buffered != 0 || remaining < this.buffer.length) {
                min = Math.min(remaining, this.buffer.length - buffered);
                System.arraycopy(bArr, position, this.buffer, this.count, min);
                int filled = this.count + min;
                this.count = filled;
                written += min;
                byte[] buf = this.buffer;
                if (filled == buf.length && filled > 0) {
                    outputStream.write(buf, 0, filled);
                    this.count = 0;
                }
            } else {
                outputStream.write(bArr, position, remaining);
                return;
            }
        } while (written < length);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr) throws IOException {
        write(bArr, 0, bArr.length);
    }

    @Override // java.io.OutputStream
    public final void write(int i) throws IOException {
        byte[] bArr = this.buffer;
        int buffered = this.count;
        int filled = buffered + 1;
        this.count = filled;
        bArr[buffered] = (byte) i;
        // Emptying the array as soon as it fills keeps the next single-byte write inside its
        // bounds.
        if (filled == bArr.length && filled > 0) {
            this.out.write(bArr, 0, filled);
            this.count = 0;
        }
    }
}
