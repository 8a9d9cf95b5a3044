/*
 * Wraps an output stream and hands each write's byte count to checkLength before passing the bytes
 * on.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class PrecheckOutputStream extends FilterOutputStream {

    public PrecheckOutputStream(final OutputStream out) {
        super(out);
    }

    public void checkLength(final int n) throws IOException {
        throw null;
    }


    @Override
    public final void close() throws IOException {
        // A null stream makes close a no-op. An IOException passes through unchanged, and any
        // other exception is converted by KeyFactory3.throwAsIoException.
        if (out != null) {
            try {
                out.close();
            } catch (IOException ioe) {
                throw ioe;
            } catch (Exception e) {
                KeyFactory3.throwAsIoException(e);
            }
        }
    }

    @Override
    public final void flush() throws IOException {
        out.flush();
    }

    @Override
    public final void write(final byte[] b) throws IOException {
        final byte[] empty = ByteArrays.EMPTY;
        // A null array is counted as length 0 here.
        checkLength(b == null ? 0 : b.length);
        // Writes to out directly rather than through super, so the byte count is not checked a
        // second time by write(b, off, len).
        out.write(b);
    }

    @Override
    public final void write(final byte[] b, final int off, final int len) throws IOException {
        checkLength(len);
        out.write(b, off, len);
    }

    @Override
    public final void write(final int b) throws IOException {
        checkLength(1);
        out.write(b);
    }
}
