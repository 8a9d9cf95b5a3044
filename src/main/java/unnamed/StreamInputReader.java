/*
 * Adapts a ClosableSource to ByteInput. Most methods forward directly to the source; readFully
 * adds a loop that keeps reading until the requested length is filled. Position, end-of-input and
 * close queries are also delegated, so this reader keeps no state of its own beyond the source
 * reference.
 */
package unnamed;

import java.io.IOException;

public final class StreamInputReader implements ByteInput {
    public final ClosableSource input;

    public StreamInputReader(ClosableSource closableSource) {
        this.input = closableSource;
    }

    @Override // unnamed.ByteInput
    public final int peek() throws IOException {
        return this.input.peek();
    }

    @Override // unnamed.ByteInput
    public final int read() throws IOException {
        return this.input.read();
    }

    @Override // unnamed.ByteInput
    public final int read(byte[] buffer) throws IOException {
        return this.input.read(buffer, 0, buffer.length);
    }

    @Override // unnamed.ByteInput
    public final byte[] readFully(int length) throws IOException {
        // A single read may return fewer bytes than asked, so the loop keeps requesting the
        // remainder; example: length 10, a read of 4 moves offset to 4, then a read of 6 reaches
        // 10 and the filled buffer is returned.
        byte[] buffer = new byte[length];
        int offset = 0;
        while (true) {
            int remaining = length - offset;
            ClosableSource closableSource = this.input;
            int count = closableSource.read(buffer, offset, remaining);
            // A negative count means the source ended before length bytes arrived;
            // IoErrors.endOfStream is called and null is returned.
            if (count < 0) {
                IoErrors.endOfStream();
                return null;
            }
            offset += count;
            // For length 0 the first read asks for 0 bytes, and any non-negative count returns the
            // empty array at once.
            if (offset >= length) {
                return buffer;
            }
        }
    }

    @Override // unnamed.ByteInput
    public final void skipBuffer(byte[] buffer) throws IOException {
        this.input.skip(buffer.length);
    }

    @Override // unnamed.ByteInput
    public final void skipOne(int count) throws IOException {
        this.input.skip(1);
    }

    @Override // unnamed.ByteInput
    public final void skipBytes(int count, byte[] buffer) throws IOException {
        this.input.skip(count);
    }

    @Override // unnamed.ByteInput
    public final void close() throws IOException {
        this.input.close();
    }

    @Override // unnamed.ByteInput
    public final boolean isEndOfInput() throws IOException {
        return this.input.atEnd();
    }

    @Override // unnamed.ByteInput
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        return this.input.read(buffer, offset, length);
    }

    @Override // unnamed.ByteInput
    public final long getPosition() throws IOException {
        return this.input.getPosition();
    }
}
