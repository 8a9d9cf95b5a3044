/*
 * Font data reader that passes every read, seek and position call to a positioned random access
 * file opened in the constructor, and reports its length from the File itself.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public final class RandomAccessFileSource extends FontDataReader {
    public PositionedRandomAccessFile reader = null;
    public File file = null;

    public RandomAccessFileSource(File file) throws IOException {
        // If opening the file throws IOException, construction fails and no source exists.
        this.reader = new PositionedRandomAccessFile(file);
        this.file = file;
    }

    @Override
    public final int read() throws IOException {
        return this.reader.read();
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        return this.reader.read(buffer, offset, length);
    }

    @Override
    public final void seek(long position) throws IOException {
        this.reader.seek(position);
    }

    @Override
    public final long getPosition() throws IOException {
        return this.reader.getFilePointer();
    }

    @Override
    public final long getLength() {
        // Length comes from the File rather than the open reader, so it still answers after close.
        return this.file.length();
    }

    @Override
    public final short readShort() throws IOException {
        return this.reader.readShort();
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        return this.reader.readUnsignedShort();
    }

    @Override
    public final long readLong() throws IOException {
        return this.reader.readLong();
    }

    /**
     * Closing can be repeated: the reader is closed and cleared once, and later calls find it null
     * and do nothing.
     */
    @Override
    public final void close() throws IOException {
        PositionedRandomAccessFile positionedRandomAccessFile = this.reader;
        if (positionedRandomAccessFile != null) {
            positionedRandomAccessFile.close();
            this.reader = null;
        }
    }
}
