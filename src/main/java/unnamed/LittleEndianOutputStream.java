/*
 * Stream wrapper that writes ints and shorts low byte first and sends byte arrays straight to the
 * wrapped stream.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

public final class LittleEndianOutputStream extends FilterOutputStream {
    public final OutputStream delegate;

    public LittleEndianOutputStream(OutputStream outputStream) {
        super(outputStream);
        ByteOrder byteOrder = ByteOrder.LITTLE_ENDIAN;
        this.delegate = outputStream;
    }

    // The stream order is little-endian, so the low byte goes out first.
    public final void writeIntLe(int i) throws IOException {
        ByteOrder byteOrder = ByteOrder.LITTLE_ENDIAN;
        ByteOrder streamOrder = ByteOrder.LITTLE_ENDIAN;
        OutputStream outputStream = this.delegate;
        if (streamOrder == byteOrder) {
            // For example 0x12345678 goes out as 0x78, 0x56, 0x34, 0x12.
            outputStream.write(i & 255);
            outputStream.write((i >>> 8) & 255);
            outputStream.write((i >>> 16) & 255);
            outputStream.write((i >>> 24) & 255);
            return;
        }
        outputStream.write((i >>> 24) & 255);
        outputStream.write((i >>> 16) & 255);
        outputStream.write((i >>> 8) & 255);
        outputStream.write(i & 255);
    }

    public final void writeShortLe(short s) throws IOException {
        ByteOrder byteOrder = ByteOrder.LITTLE_ENDIAN;
        ByteOrder streamOrder = ByteOrder.LITTLE_ENDIAN;
        OutputStream outputStream = this.delegate;
        if (streamOrder == byteOrder) {
            // The short is widened to int with its sign, but each shift is masked to 8 bits, so
            // (short) -2 (0xFFFE) writes 0xFE then 0xFF.
            outputStream.write(s & 255);
            outputStream.write((s >>> 8) & 255);
        } else {
            outputStream.write((s >>> 8) & 255);
            outputStream.write(s & 255);
        }
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final void write(byte[] bytes) throws IOException {
        // Passes the whole array in one call rather than FilterOutputStream's one-byte-at-a-time
        // writes.
        this.delegate.write(bytes);
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final void write(byte[] bytes, int offset, int length) throws IOException {
        // Same for a slice: offset and length go straight to the wrapped stream.
        this.delegate.write(bytes, offset, length);
    }
}
