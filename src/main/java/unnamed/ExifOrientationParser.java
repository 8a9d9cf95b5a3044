/*
 * Answers only orientation queries: image-type detection always reports UNKNOWN, and the two
 * boolean checks always return false. f wraps buffer input as a stream, so both orientation paths
 * share a, which reads the Orientation attribute through IoHelpers.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class ExifOrientationParser implements ImageHeaderParser {
    @Override
    public final boolean b(InputStream inputStream, BufferPool bufferPool) throws IOException {
        return false;
    }

    @Override
    public final ImageType c(ByteBuffer byteBuffer) {
        return ImageType.UNKNOWN;
    }

    @Override
    public final boolean d(ByteBuffer byteBuffer, BufferPool bufferPool) throws IOException {
        return false;
    }

    @Override
    public final ImageType e(InputStream inputStream) {
        return ImageType.UNKNOWN;
    }

    @Override
    public final int f(ByteBuffer byteBuffer, BufferPool bufferPool) throws IOException {
        AtomicReference atomicReference = BufferStreams.bufferRef;
        return a(new BufferStreams.ByteBufferStream(byteBuffer), bufferPool);
    }

    @Override
    public final int a(InputStream inputStream, BufferPool bufferPool) throws IOException {
        int d = new IoHelpers(inputStream).getIntAttribute(1, "Orientation");
        // A read of 0 is reported as -1; any other value, for example 6, is returned unchanged.
        if (d == 0) {
            return -1;
        }
        return d;
    }
}
