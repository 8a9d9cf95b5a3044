/*
 * Reads big-endian values from an in-memory byte array through a cursor that each read advances.
 * Wider reads are built from single-byte read calls, and seek moves the cursor directly.
 */
package unnamed;

import java.io.IOException;

public final class ByteArrayReader extends FontDataReader {
    public byte[] data;
    public int position;

    @Override
    public final int read() throws IOException {
        int i = this.position;
        if (i >= this.data.length) {
            return -1;
        }
        byte value = this.data[i];
        this.position = i + 1;
        // Maps a signed byte to 0..255, so the value -1 becomes 255 and 5 stays 5, and -1 is left
        // free to signal the end of data.
        return (value + 256) % 256;
    }

    @Override
    public final void close() throws IOException {
    }

    @Override
    public final int read(byte[] destination, int i, int i2) throws IOException {
        int i3 = this.position;
        byte[] sourceBytes = this.data;
        if (i3 >= sourceBytes.length) {
            return -1;
        }
        // Copies only what remains: with 10 bytes, position 8 and a request for 5, two bytes are
        // copied and the position becomes 10.
        int iMin = Math.min(i2, sourceBytes.length - i3);
        System.arraycopy(sourceBytes, this.position, destination, i, iMin);
        this.position += iMin;
        return iMin;
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        int i = read();
        int i2 = read();
        // Each byte is 0..255, so the OR is negative only if a read returned -1.
        if ((i | i2) >= 0) {
            return (i << 8) + i2;
        }
        // If endOfFile returns, the method falls through to 0.
        FieldSpec.endOfFile();
        return 0;
    }

    @Override
    public final long readLong() throws IOException {
        // The low word is masked to unsigned so that its sign bit does not subtract from the high
        // word.
        return (((long) readInt32()) << 32) + (readInt32() & 4294967295L);
    }

    @Override
    public final void seek(long j) throws IOException {
        // Any position from 0 to Integer.MAX_VALUE is accepted, including one past the end, where
        // the next read returns -1.
        if (j < 0 || j > 2147483647L) {
            IoFailures.fail(TinkProtoSerialization.concatLong(j, "Illegal seek position: "));
            return;
        }
        this.position = (int) j;
    }

    @Override
    public final long position() throws IOException {
        return this.position;
    }

    @Override
    public final long size() {
        return this.data.length;
    }

    public final int readInt32() throws IOException {
        int i = read();
        int i2 = read();
        int i3 = read();
        int i4 = read();
        if ((i | i2 | i3 | i4) >= 0) {
            return (i << 24) + (i2 << 16) + (i3 << 8) + i4;
        }
        FieldSpec.endOfFile();
        return 0;
    }

    @Override
    public final short readShort() throws IOException {
        int i = read();
        int i2 = read();
        if ((i | i2) >= 0) {
            // The cast wraps, so bytes 0xFF 0xFF give 65535 and then -1.
            return (short) ((i << 8) + i2);
        }
        FieldSpec.endOfFile();
        return (short) 0;
    }
}
