/*
 * Holds the open channel of a zip archive and closes it. close sets the closed flag and then
 * closes the channel if there is one. finalize calls close only when the flag is still false.
 * Among its constants are the central file header signature read as a little-endian long and a
 * comparator built from two long keys.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.nio.channels.SeekableByteChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.StandardOpenOption;
import java.util.Comparator;
import java.util.EnumSet;

public class ZipArchive implements Closeable {
    private static final String DEFAULT_CHARSET_NAME = StandardCharsets.UTF_8.name();
    private static final EnumSet<StandardOpenOption> READ = EnumSet.of(StandardOpenOption.READ);
    private static final byte[] ONE_ZERO_BYTE = new byte[1];
    private static final long CFH_SIG = LongByteCodec.readLongLe(0, 4, ZipConstants.CFH_SIG);
    private static final Comparator<ZipEntry> offsetComparator = Comparator.comparingLong(new EntryOffsetFunction()).thenComparingLong(new LocalHeaderOffsetFunction());
    private SeekableByteChannel archive;
    /**
     * Volatile so that finalize, which runs on the finalizer thread, sees a close made on another
     * thread.
     */
    private volatile boolean closed;

    public static int toPlatform(int i) {
        // Takes bits 8 to 11 of the value; e.g. 0x0314 shifted right by 8 gives 3, and masking
        // with 15 keeps 3.
        return (i >> 8) & 15;
    }

    @Override
    public void close() throws IOException {
        // The flag is set before the channel is closed, so even if that close throws, finalize
        // will not try again.
        this.closed = true;
        if (this.archive != null) {
            this.archive.close();
        }
    }

    @Override
    public void finalize() throws Throwable {
        try {
            if (!this.closed) {
                close();
            }
        } finally {
            super.finalize();
        }
    }
}
