/*
 * Holds raw bytes for a zip data source tagged by a fixed short value. writeRange replaces the
 * full copy kept in data. writeChunk always records a partial copy and fills data only while it is
 * still null, so the first write seeds both. Readers of bytes and of the central-directory length
 * prefer the partial copy and fall back to data, while getExtra and getEndRecord always use data.
 */
package unnamed;

import java.util.Arrays;

public final class ByteBufferChunk implements ZipDataSource {
    public static final ZipShortValue TYPE = new ZipShortValue(44225);
    public byte[] data;
    public byte[] partialData;

    @Override
    public final ZipShortValue getLocalHeader() {
        return TYPE;
    }

    @Override
    public final byte[] getExtra() {
        return ZipUtils.copy(this.data);
    }

    @Override
    public final void writeChunk(int i, int length, byte[] bytes) {
        // Copies bytes from index i up to i + length; a slice outside the array makes
        // Arrays.copyOfRange throw before any field changes.
        this.partialData = Arrays.copyOfRange(bytes, i, i + length);
        if (this.data == null) {
            writeRange(i, length, bytes);
        }
    }

    @Override
    public final void writeRange(int i, int length, byte[] bytes) {
        this.data = Arrays.copyOfRange(bytes, i, length + i);
    }

    @Override
    public final byte[] getBytes() {
        byte[] bytes = this.partialData;
        if (bytes == null) {
            return ZipUtils.copy(this.data);
        }
        return ZipUtils.copy(bytes);
    }

    @Override
    public final ZipShortValue getCentralDirectory() {
        byte[] bytes = this.partialData;
        if (bytes == null) {
            return ZipShortValue.lengthOf(this.data);
        }
        return new ZipShortValue(bytes.length);
    }

    @Override
    public final ZipShortValue getEndRecord() {
        return ZipShortValue.lengthOf(this.data);
    }
}
