/*
 * Interface exposing a zip source's records, extra bytes and data, plus two offset-and-length
 * writes that may throw ZipException.
 */
package unnamed;

import java.util.zip.ZipException;

public interface ZipDataSource {
    ZipRecord getCentralDirectory();

    ZipRecord getEndRecord();

    byte[] getExtra();

    ZipRecord getLocalHeader();

    void writeChunk(int offset, int length, byte[] data) throws ZipException;

    void writeRange(int offset, int length, byte[] data) throws ZipException;

    byte[] getData();
}
