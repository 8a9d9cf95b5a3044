/*
 * Stores log lines in a record queue file with a size cap and reads them all back as one UTF-8
 * string. The queue file is opened lazily by either readLog or append and kept open until close,
 * which releases it and clears the field so the next call reopens it. Open and I/O failures are
 * swallowed, so callers see a null read or a skipped append rather than an exception.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Locale;
import java.util.Objects;

public final class QueueFileLogWriter implements LogFileStore {
    public static final Charset UTF8;
    public RecordQueueFile queueFile;
    public final File file;

    /**
     * Buffer plus the count of bytes filled in it, which can be less than the buffer length.
     */
    public static final class ReadResult {
        public final byte[] data;
        public final int length;

        public ReadResult(byte[] bArr, int i2) {
            this.data = bArr;
            this.length = i2;
        }
    }

    static {
        UTF8 = Charset.forName("UTF-8");
    }

    public QueueFileLogWriter(File file) {
        this.file = file;
    }

    @Override // unnamed.LogFileStore
    public final void close() {
        IoUtils.closeQuietly(this.queueFile);
        this.queueFile = null;
    }

    @Override // unnamed.LogFileStore
    public final String readLog() {
        File file = this.file;
        ReadResult readResult;
        byte[] bArrCopyOfRange;
        if (file.exists()) {
            // A failed open leaves the field null, which the check below turns into a null result.
            if (this.queueFile == null) {
                try {
                    this.queueFile = new RecordQueueFile(file);
                } catch (IOException e) {
                    Objects.toString(file);
                }
            }
            RecordQueueFile queueFile = this.queueFile;
            if (queueFile != null) {
                // The one-element array goes to the collector with the buffer, and its first entry
                // is then taken as the number of valid bytes.
                int[] iArr = {0};
                byte[] bArr = new byte[queueFile.usedBytes()];
                try {
                    // A read error keeps whatever was collected before it, so a partial log can
                    // still be returned.
                    this.queueFile.forEach(new ByteCollector(bArr, iArr));
                } catch (IOException unused) {
                }
                readResult = new ReadResult(bArr, iArr[0]);
            } else {
                readResult = null;
            }
        } else {
            readResult = null;
        }
        if (readResult == null) {
            bArrCopyOfRange = null;
        } else {
            byte[] bArr2 = readResult.data;
            int i2 = readResult.length;
            // Only the first length bytes are copied, trimming the rest of the buffer; for example
            // a 100-byte buffer with 80 collected bytes yields an 80-byte string source.
            byte[] bArr3 = new byte[i2];
            System.arraycopy(bArr2, 0, bArr3, 0, i2);
            bArrCopyOfRange = bArr3;
        }
        // Null here means there is no file or no open queue; an open queue with nothing collected
        // gives an empty string.
        if (bArrCopyOfRange != null) {
            return new String(bArrCopyOfRange, UTF8);
        }
        return null;
    }

    @Override // unnamed.LogFileStore
    public final void append(long j2, String str) {
        File file = this.file;
        if (this.queueFile == null) {
            try {
                this.queueFile = new RecordQueueFile(file);
            } catch (IOException e) {
                Objects.toString(file);
            }
        }
        RecordQueueFile queueFile = this.queueFile;
        if (queueFile != null) {
            try {
                String string;
                // Long messages keep only their tail
                if (str.length() > 16384) {
                    // For example a 20000-character message keeps its last 16384 characters behind
                    // the three-dot marker, 16387 characters in all.
                    string = "..." + str.substring(str.length() - 16384);
                } else {
                    string = str;
                }
                // Carriage returns and newlines become spaces so each entry stays on a single
                // line.
                byte[] bytes = String.format(Locale.US, "", Long.valueOf(j2), string.replaceAll("\r", " ").replaceAll("\n", " ")).getBytes(UTF8);
                queueFile.add(bytes);
                // Drop the oldest entries while the file is over its size cap
                while (!queueFile.isEmpty() && queueFile.usedBytes() > 65536) {
                    // The emptiness test runs first, so remove is never called on an empty queue.
                    queueFile.remove();
                }
            } catch (IOException unused) {
            }
        }
    }
}
