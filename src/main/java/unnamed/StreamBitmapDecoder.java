/*
 * Decodes a bitmap from an InputStream through BitmapDownsampler. The input is wrapped in a
 * BufferedImageStream unless it already is one, then in a SourceInputStream taken from a shared
 * pool and a MarkLimitedStream. A callback widens the mark limit once bounds are known, and after
 * decoding it rethrows any IOException left on the SourceInputStream.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class StreamBitmapDecoder implements ResourceDecoder2 {
    public final BitmapDownsampler downsampler;
    public final ObjectPool arrayPool;

    /**
     * Gives the downsampler hooks that reach the same buffered stream and exception holder that
     * decode wrapped around the input.
     */
    public static final class BitmapReuseCallback implements BitmapDownsampler.DecodeCallbacks {

        public final BufferedImageStream bufferedStream;

        public final SourceInputStream exceptionStream;

        public BitmapReuseCallback(BufferedImageStream bufferedStream, SourceInputStream exceptionStream) {
            this.bufferedStream = bufferedStream;
            this.exceptionStream = exceptionStream;
        }

        @Override
        public final void onBoundsObtained() {
            BufferedImageStream stream = this.bufferedStream;
            synchronized (stream) {
                // Done under the stream's lock, which raises the mark limit to the full buffer
                // length once bounds are read.
                stream.markLimit = stream.buffer.length;
            }
        }

        @Override
        public final void onDecodeFinished(BitmapRecycler recycler, Bitmap bitmap) throws IOException {
            // An exception stored on the wrapper fails the decode; any bitmap already produced is
            // recycled first so it is not left unused.
            IOException exception = this.exceptionStream.exception;
            if (exception != null) {
                if (bitmap != null) {
                    recycler.recycle(bitmap);
                }
                throw exception;
            }
        }
    }

    public StreamBitmapDecoder(BitmapDownsampler downsampler, ObjectPool arrayPool) {
        this.downsampler = downsampler;
        this.arrayPool = arrayPool;
    }

    @Override
    public final boolean handles(Object obj, DecodeOptions options) throws IOException {
        InputStream inputStream = (InputStream) obj;
        // Accepts every input without looking at it.
        return true;
    }

    @Override
    public final DecodedResource decode(Object obj, int i, int i2, DecodeOptions options) throws IOException {
        InputStream inputStream = (InputStream) obj;
        boolean z;
        BufferedImageStream bufferedStream;
        // z records whether this method created the buffered stream, and only such a stream is
        // released at the end.
        if (inputStream instanceof BufferedImageStream) {
            bufferedStream = (BufferedImageStream) inputStream;
            z = false;
        } else {
            bufferedStream = new BufferedImageStream(inputStream, this.arrayPool);
            z = true;
        }
        // Reuse a pooled exception-capturing wrapper when one is available
        ArrayDeque pool = SourceInputStream.POOL;
        SourceInputStream pooled;
        synchronized (pool) {
            pooled = (SourceInputStream) pool.poll();
        }
        // An empty pool yields a new wrapper; otherwise the pooled one is reused for this decode.
        SourceInputStream exceptionStream = pooled == null ? new SourceInputStream() : pooled;
        exceptionStream.source = bufferedStream;
        MarkLimitedStream markLimitedStream = new MarkLimitedStream(exceptionStream);
        BitmapReuseCallback callback = new BitmapReuseCallback(bufferedStream, exceptionStream);
        try {
            BitmapDownsampler decoder = this.downsampler;
            return decoder.decode(new ImageSourceReader.StreamReader(markLimitedStream, decoder.parsers, decoder.arrayPool),
                    i, i2, options, callback);
        } finally {
            // The wrapper is cleared before going back to the pool, so its next user sees no
            // earlier source or exception.
            exceptionStream.exception = null;
            exceptionStream.source = null;
            synchronized (pool) {
                pool.offer(exceptionStream);
            }
            if (z) {
                bufferedStream.release();
            }
        }
    }
}
