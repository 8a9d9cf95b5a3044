/*
 * Decompresses a zstd pack entry by wrapping the entry stream in a ByteCountingInputStream that
 * feeds a ZstdInputStream, and delegates reading to that decoder. getBytesConsumed reports the
 * compressed bytes pulled from the entry, while addBytesRead from the base class tracks the
 * decompressed bytes returned.
 */
package unnamed;

import com.github.luben.zstd.ZstdInputStream;

import java.io.IOException;

public final class ZstdDecompressStream extends CountingInputStream implements ByteCountSource {

    public final ByteCountingInputStream decoderInput;

    public final ZstdInputStream zstdStream;

    public ZstdDecompressStream(PackReader.EntryStream entryStream) throws IOException {
        int defaultLimit = ByteCountingInputStream.DEFAULT_LIMIT;
        final ByteCountingInputStream.Builder bVar = new ByteCountingInputStream.Builder();
        bVar.origin = new ByteSource.InputStreamSource(entryStream);
        this.decoderInput = new ByteCountingInputStream(bVar);
        this.zstdStream = new ZstdInputStream(decoderInput);
    }

    @Override
    public final long getBytesConsumed() {
        return this.decoderInput.getByteCount();
    }

    @Override
    public final int available() throws IOException {
        return this.zstdStream.available();
    }

    @Override
    public final void close() throws IOException {
        this.zstdStream.close();
    }

    @Override
    public final synchronized void mark(int i) {
        this.zstdStream.mark(i);
    }

    @Override
    public final boolean markSupported() {
        return this.zstdStream.markSupported();
    }

    @Override
    public final int read() throws IOException {
        int read = this.zstdStream.read();
        // End of stream (-1) counts as zero bytes; any other result counts as one.
        addBytesRead(read == -1 ? 0 : 1);
        return read;
    }

    @Override
    public final int read(byte[] bArr) throws IOException {
        // Routes through the three-argument read so counting happens in one place.
        return read(bArr, 0, bArr.length);
    }

    @Override
    public final synchronized void reset() throws IOException {
        this.zstdStream.reset();
    }

    @Override
    public final long skip(long j) throws IOException {
        // Skipped bytes go to StreamUtils against the decoder and are not added to the read count.
        return StreamUtils.skip(this.zstdStream, j);
    }

    @Override
    public final String toString() {
        return this.zstdStream.toString();
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        // A zero-length request returns 0 at once, without calling the decoder.
        if (i2 == 0) {
            return 0;
        }
        int read = this.zstdStream.read(bArr, i, i2);
        addBytesRead(read);
        return read;
    }
}
