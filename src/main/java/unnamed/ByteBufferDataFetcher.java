/*
 * Lets a caller read the same ByteBuffer again from the start. The factory wraps each buffer in
 * its own rewinder, and rewindAndGet resets that buffer's position on every call.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferDataFetcher implements com.bumptech.glide.load.data.DataRewinder<ByteBuffer> {

    public final ByteBuffer buffer;

    public ByteBufferDataFetcher(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override
    public void cleanup() {

    }

    @Override
    public ByteBuffer rewindAndGet() throws IOException {
        // Returns the wrapped buffer itself, not a copy, so its limit and contents stay as they
        // were and only the read position moves back to 0.
        ByteBuffer newBuffer = this.buffer;
        ((Buffer) newBuffer).position(0);
        return newBuffer;
    }

    public static final class Factory implements com.bumptech.glide.load.data.DataRewinder.Factory<ByteBuffer> {

        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public com.bumptech.glide.load.data.DataRewinder<ByteBuffer> build(ByteBuffer data) {
            return new ByteBufferDataFetcher(data);
        }
    }
}
