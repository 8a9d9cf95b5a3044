package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Keeps its own position and seeks the source to it before each call. Other users moving the
 * source do not shift this stream.
 */
public class DataSourceInputStream extends InputStream {

    public final ClosableSource source;
    public long position;

    public DataSourceInputStream(final ClosableSource source) {
        this.source = source;
        this.position = 0;
    }

    @Override
    public int available() throws IOException {
        rangeSeek(position);
        // Clamped to int. For example, 3,000,000,000 remaining bytes report 2147483647.
        return (int) Math.min(Integer.MAX_VALUE, source.length - source.getPosition());
    }

    @Override
    public int read() throws IOException {
        rangeSeek(position);

        if (source.isAtEnd()) {
            return -1;
        }

        int value = source.read();
        // The position advances only when a byte is actually read.
        if (value != -1) {
            position++;
            return value;
        }
        source.getPosition();
        return value;
    }

    @Override
    public long skip(long byteCount) throws IOException {
        rangeSeek(position);
        rangeSeek(position + byteCount);
        // The position advances by the full requested count, and that count is returned.
        position += byteCount;
        return byteCount;
    }

    @Override
    public int read(byte b[], int off, int len) throws IOException {
        rangeSeek(position);

        if (source.isAtEnd()) {
            return -1;
        }

        int bytesRead = source.read(b, off, len);
        if (bytesRead != -1) {
            position += bytesRead;
            return bytesRead;
        }
        source.getPosition();
        return bytesRead;
    }

    private void rangeSeek(long destinationPos) throws IOException {
        source.seek(destinationPos);
    }
}
