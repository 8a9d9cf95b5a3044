/*
 * Concrete CronetException that hands its message and cause straight to the superclass.
 */
package unnamed;

import org.chromium.net.CronetException;

public final class CronetWrapperException extends CronetException {
    public CronetWrapperException(String message, Throwable cause) {
        super(message, cause);
    }
}
