/*
 * Wraps a CountingStream so that closing it also records the counted byte total with the
 * TaggedStreamWriter under key H1 and marks the writer's stream as no longer open.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;

public final class FinishingOutputStream extends FilterOutputStream {
    public final TaggedStreamWriter writer;

    public FinishingOutputStream(TaggedStreamWriter writer, CountingStream stream) {
        super(stream);
        this.writer = writer;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        TaggedStreamWriter writer = this.writer;
        // The long count is narrowed to int, so a total past Integer.MAX_VALUE wraps.
        writer.writeEntry(AttributeKey.H1, (int) writer.counter.count);
        writer.streamOpen = false;
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        // Passes the whole slice straight through, whereas FilterOutputStream's default writes one
        // byte at a time.
        this.out.write(bArr, i, i2);
    }
}
