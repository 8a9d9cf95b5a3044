/*
 * Copies an InputStream into a file through a 64 KiB byte array borrowed from a pool. It returns
 * true after a full copy, returns false on an IOException and rethrows any other throwable. On
 * every path the output stream is closed if it was opened, and the array goes back to the pool.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamToFileEncoder implements FileProcessor2 {
    public final ObjectPool arrayPool;

    public StreamToFileEncoder(ObjectPool objectPool) {
        this.arrayPool = objectPool;
    }

    @Override
    public final boolean process(Object obj, File file, DecodeOptions decodeOptions) {
        InputStream inputStream = (InputStream) obj;
        byte[] chunk = (byte[]) this.arrayPool.get(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(chunk);
                // read returns -1 only at end of stream; each other result, zero included, is
                // written as read.
                if (read == -1) {
                    break;
                }
                outputStream.write(chunk, 0, read);
            }
            outputStream.close();
        } catch (IOException e) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            this.arrayPool.put(chunk);
            return success;
        } catch (Throwable th) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            this.arrayPool.put(chunk);
            throw th;
        }
        success = true;
        try {
            outputStream.close();
        } catch (IOException ignored) {
        }
        this.arrayPool.put(chunk);
        return success;
    }
}
