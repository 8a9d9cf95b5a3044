/*
 * Wraps a Deflate64Inflater so that decompressed bytes can be read through the InputStream API.
 * Each read asks the inflater for output, copies the reader's byte count into bytesRead, and adds
 * the result to the inherited counter. Once the inflater reports end of data it is closed and
 * dropped, and from then on every read returns -1 and available returns 0.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class Deflate64InputStream extends CountingInputStream implements InputStatistics {
    /**
     * Reused one-byte buffer for the single-byte read.
     */
    public final byte[] singleByte;
    public Deflate64Inflater inflater;
    public InputStream input;

    /**
     * number of bytes read from stream
     */
    public long bytesRead;

    /**
     * Constructs a new Deflater64 input stream.
     *
     * @param inputStream inputstream which should be inflated
     */
    public Deflate64InputStream(final InputStream inputStream) {
        super();
        this.singleByte = new byte[1];
        this.inflater = new Deflate64Inflater(inputStream);
        this.input = inputStream;
    }

    /**
     * get the count of processed bytes
     * @return the count of processed bytes
     */
    @Override
    public long getBytesRead() {
        return bytesRead;
    }

    /**
     * Returns 0 once the inflater has been released by close or by reaching the end of data.
     */
    @Override
    public int available() throws IOException {
        return inflater != null ? inflater.state.available() : 0;
    }

    @Override
    public void close() throws IOException {
        // An error from the inflater is swallowed, so the finally block always reaches the
        // underlying stream. Nulling both fields makes a second close do nothing.
        try {
            if (inflater != null) {
                try {
                    inflater.close();
                } catch (Exception ignored) {
                    // closed quietly
                }
            }
            inflater = null;
        } finally {
            if (input != null) {
                input.close();
            }
            input = null;
        }
    }

    @Override
    public int read(final byte[] buffer, final int start, final int length) throws IOException {
        // A zero-length request returns 0 without touching the inflater, even after the end of
        // data.
        if (length == 0) {
            return 0;
        }
        if (inflater != null) {
            int read;
            try {
                read = inflater.inflate(start, length, buffer);
            } catch (final RuntimeException e) {
                Logger.error("Invalid Deflate64 input", e);
                throw new IOException("Invalid Deflate64 input", e);
            }
            // bytesRead copies the decoder reader's own count, while addBytesRead adds the number
            // of bytes this call returned.
            bytesRead = inflater.decoder.reader.getBytesRead();
            addBytesRead(read);
            // The inflater is released as soon as it reports the end, so later reads take the -1
            // branch at the bottom.
            if (read == -1) {
                if (inflater != null) {
                    try {
                        inflater.close();
                    } catch (Exception ignored) {
                        // closed quietly
                    }
                }
                inflater = null;
            }
            return read;
        }
        return -1;
    }

    @Override
    public int read() throws IOException {
        int count;
        // The loop retries while a read yields zero bytes, so the method returns only a byte value
        // or -1.
        do {
            count = read(singleByte);
            if (count == -1) {
                return -1;
            }
        } while (count == 0);
        if (count == 1) {
            return singleByte[0] & 0xFF;
        }
        // A count other than -1, 0 or 1 is reported as a failure, and 0 is returned.
        Failures.report(TextUtil.concat(count, "Invalid return value from read: "));
        return 0;
    }
}
