package unnamed;

import java.io.Closeable;
import java.io.IOException;

import org.apache.commons.compress.archivers.examples.CloseableConsumer;

/**
 * Consumer of Closeable whose behaviour is fixed by the mode given at construction.
 */
public final class CloseableCloser implements CloseableConsumer {
    public final int mode;

    @Override
    public final void accept(Closeable closeable) throws IOException {
        // Only mode 0 calls close directly. Every other mode hands the closeable to
        // CloseableConsumer.a.
        switch (this.mode) {
            case 0:
                closeable.close();
                return;
            default:
                CloseableConsumer.a(closeable);
                return;
        }
    }

    public CloseableCloser(int i) {
        this.mode = i;
    }
}
