/*
 * Wraps a stream so that after mark(n), at most n more bytes can be read or skipped before it
 * reports end of stream. reset() returns to the mark and removes the limit. checkLimit clips each
 * request to the remaining budget, and updateLimit subtracts what was actually consumed.
 * Integer.MIN_VALUE stands for "no limit".
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream {
    // Bytes that may still be read since the last mark; Integer.MIN_VALUE means no limit.
    public int limit = Integer.MIN_VALUE;

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int available() throws IOException {
        int i = this.limit;
        // While a limit is set, never reports more bytes available than the budget still allows.
        return i == Integer.MIN_VALUE ? super.available() : Math.min(i, super.available());
    }

    /**
     * Returns -1 once the budget is used up; otherwise returns the request clipped to the budget.
     * For example, a limit of 5 and a request of 8 give 5.
     */
    public final long checkLimit(long j) {
        int i = this.limit;
        if (i == 0) {
            return -1L;
        }
        return (i == Integer.MIN_VALUE || j <= i) ? j : i;
    }

    public final void updateLimit(long j) {
        int i = this.limit;
        // Leaves the budget unchanged when there is no limit or when the wrapped stream returned
        // -1.
        if (i == Integer.MIN_VALUE || j == -1) {
            return;
        }
        // Example: with a limit of 5, reading 3 bytes leaves a limit of 2.
        this.limit = (int) (i - j);
    }

    public LimitedInputStream(SourceInputStream sourceInputStream2) {
        super(sourceInputStream2);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void mark(int i) {
        super.mark(i);
        // The read limit passed to mark also becomes the byte budget.
        this.limit = i;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        long jCheckLimit = checkLimit(1L);
        if (jCheckLimit == -1) {
            return -1;
        }
        int i = super.read();
        // Takes one byte off the budget even when super.read() returned -1 at end of stream.
        updateLimit(1L);
        return i;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void reset() throws IOException {
        super.reset();
        // After reset, the stream reads without a limit until the next mark.
        this.limit = Integer.MIN_VALUE;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final long skip(long j) throws IOException {
        long jCheckLimit = checkLimit(j);
        if (jCheckLimit == -1) {
            return 0L;
        }
        long jSkip = super.skip(jCheckLimit);
        updateLimit(jSkip);
        return jSkip;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int jCheckLimit = (int) checkLimit(i2);
        if (jCheckLimit == -1) {
            return -1;
        }
        int i3 = super.read(bArr, i, jCheckLimit);
        // A -1 result from the wrapped stream is ignored by updateLimit, so the budget is kept.
        updateLimit(i3);
        return i3;
    }
}
