/*
 * Wraps an input stream and reports each read's result to onRead, which subclasses override; the
 * base hook only touches handler. After a successful close, the volatile closed flag makes
 * available return 0. available, mark, markSupported and close tolerate a null wrapped stream,
 * while read, reset and skip call it directly.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class TrackingInputStream extends FilterInputStream {
    public final FieldSpec handler = DefaultHolder.DEFAULT;
    public volatile boolean closed = false;

    public abstract static class Builder<T, B extends BaseBuilder<T, B>> extends BaseBuilder<T, B> {
    }

    public TrackingInputStream(StreamSource.Input input) {
        super(input);
    }

    /**
     * count is 1 for a single-byte read, otherwise the bulk read's return value, and -1 at end of
     * stream.
     */
    public void onRead(int count) throws IOException {
        this.handler.getClass();
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int available() throws IOException {
        // A missing or closed wrapped stream reports 0 instead of throwing.
        if (this.in == null || this.closed) {
            return 0;
        }
        return this.in.available();
    }

    @Override // java.io.FilterInputStream, java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        InputStream inputStream = this.in;
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                throw e;
            } catch (Exception e) {
                // Non-IO exceptions go to KeyFactory3.throwAsIoException, and this path leaves
                // closed false.
                KeyFactory3.throwAsIoException(e);
                return;
            }
        }
        // Set only after the wrapped stream closed without error, or when there was no wrapped
        // stream.
        this.closed = true;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public synchronized void mark(int readLimit) {
        InputStream inputStream = this.in;
        if (inputStream != null) {
            inputStream.mark(readLimit);
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public boolean markSupported() {
        InputStream inputStream = this.in;
        return inputStream != null && inputStream.markSupported();
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read() throws IOException {
        int read = this.in.read();
        // Any byte value 0–255 counts as 1; end of stream passes -1.
        onRead(read != -1 ? 1 : -1);
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public synchronized void reset() throws IOException {
        try {
            this.in.reset();
        } catch (IOException e) {
            throw e;
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public long skip(long count) throws IOException {
        return this.in.skip(count);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read(byte[] buffer) throws IOException {
        byte[] sharedBytes = ByteConstants.DEFAULT_BYTES;
        int read = this.in.read(buffer);
        // The raw return is passed on: 512 bytes read gives onRead(512), and end of stream gives
        // onRead(-1).
        onRead(read);
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read = this.in.read(buffer, offset, length);
        onRead(read);
        return read;
    }

    public TrackingInputStream(InputStream inputStream, Builder<?, ?> builder) {
        super(inputStream);
    }
}
