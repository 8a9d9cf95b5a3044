/*
 * Supplies the bytes of one ByteBuffer as a Cronet upload body. getLength reports the buffer's
 * limit. Each read copies as much as fits into the sink's buffer, starting at the current
 * position. rewind sets the position back to zero so the same bytes can be sent again.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public final class ByteBufferUploadProvider extends UploadDataProvider {
    public final ByteBuffer buffer;

    public ByteBufferUploadProvider(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }


    @Override
    public final long getLength() {
        return buffer.limit();
    }

    @Override
    public final void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) {
        if (byteBuffer.hasRemaining()) {
            // When the sink has room for everything left, all of it is copied. Otherwise the limit
            // is narrowed for a moment so that put copies exactly what fits: with 100 bytes left
            // and 30 free, 30 are copied, the position moves by 30, and the old limit is restored.
            if (byteBuffer.remaining() >= buffer.remaining()) {
                byteBuffer.put(buffer);
            } else {
                int limit = buffer.limit();
                int position = buffer.position();
                ((Buffer) buffer).limit(position + byteBuffer.remaining());
                byteBuffer.put(buffer);
                ((Buffer) buffer).limit(limit);
            }
            // Reported after every non-empty read, with false so that this chunk is not marked as
            // the final one.
            uploadDataSink.onReadSucceeded(false);
            return;
        } else {
            CryptoHelper.throwIllegal("Cronet passed a buffer with no bytes remaining");
            return;
        }
    }

    @Override
    public final void rewind(UploadDataSink uploadDataSink) {
        ((Buffer) buffer).position(0);
        uploadDataSink.onRewindSucceeded();
    }
}
