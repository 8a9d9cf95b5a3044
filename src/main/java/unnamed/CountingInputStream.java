/*
 * Abstract input stream that keeps a running byte total; subclasses report each read result
 * through addBytesRead, which skips -1 end-of-stream results.
 */
package unnamed;

import java.io.InputStream;

public abstract class CountingInputStream extends InputStream {

    public long count;

    public final long getCount() {
        return count;
    }

    public final void addBytesRead(int bytesRead) {
        if (bytesRead != -1) {
            count += bytesRead;
        }
    }
}
