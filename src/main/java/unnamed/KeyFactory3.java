/*
 * Serves as an RxJava error Consumer whose handling depends on the kind byte, and adds two static
 * helpers that throw checked exceptions. For kind 1 the error is first unwrapped from
 * UndeliverableException and then sorted into I/O or interruption errors versus the rest. Kind 4
 * tolerates a null error, while other kinds read the message directly. Every path in accept
 * returns without rethrowing, so any error handed to it is consumed there.
 */
package unnamed;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;

import com.pelvalix.translate.google.BasicApp;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketException;
import java.security.GeneralSecurityException;

public final class KeyFactory3 implements Consumer {
    public final byte kind;

    public KeyFactory3(byte kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        Throwable th = (Throwable) value;
        switch (this.kind) {
            case (byte) 1: {
                BasicApp app = BasicApp.instance2;
                // RxJava wraps an error that had no subscriber to receive it in
                // UndeliverableException; the cause is the original error.
                if (th instanceof UndeliverableException) {
                    th = th.getCause();
                }
                boolean outOfMemory = th instanceof OutOfMemoryError;
                if (!outOfMemory && ((th instanceof IOException) || (th instanceof SocketException) || (th instanceof InterruptedIOException) || (th instanceof InterruptedException))) {
                    th.getMessage();
                    return;
                }
                return;
            }
            case (byte) 4:
                if (th != null) {
                    th.getMessage();
                    return;
                }
                return;
            // Unlike kind 4, a null error here throws NullPointerException at getMessage.
            default:
                th.getMessage();
                return;
        }
    }

    public static void throwGeneralSecurity(String str) throws GeneralSecurityException {
        throw new GeneralSecurityException(str);
    }

    /**
     * Wraps any Throwable as the cause of a checked IOException, so callers that only declare
     * IOException can still propagate it.
     */
    public static void throwAsIoException(Throwable th) throws IOException {
        throw new IOException(th);
    }
}
