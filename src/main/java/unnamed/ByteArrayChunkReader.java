package unnamed;

import java.io.IOException;

public final class ByteArrayChunkReader implements ChunkedInput.ChunkHandler {
    public final byte[] buffer;
    public final int[] offsets;

    /**
     * Only offsets[0] is used. It is a write cursor into buffer that carries over between calls.
     */
    public ByteArrayChunkReader(byte[] buffer, int[] offsets) {
        this.buffer = buffer;
        this.offsets = offsets;
    }

    // Reads the chunk at the shared offset, advances it and always closes the source.
    @Override
    public final void readChunk(ChunkedInput.Source source, int size) throws IOException {
        int[] position = this.offsets;
        try {
            source.read(this.buffer, position[0], size);
            // Skipped when read throws, so a failed chunk leaves the cursor where it was.
            position[0] = position[0] + size;
        } finally {
            source.close();
        }
    }
}
