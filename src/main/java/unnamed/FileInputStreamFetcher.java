/*
 * Stream opener for file-based loading. open creates a FileInputStream for the file and throws
 * FileNotFoundException when it cannot be opened. close expects that same stream back, and
 * InputStream is reported as the data class.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class FileInputStreamFetcher implements FileModelLoader.StreamOpener {
    @Override
    public final Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public final void close(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    @Override
    public final Object open(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }
}
