/*
 * An IOException for decode failures that carries a mutable truncated flag, which starts as false.
 */
package unnamed;

import java.io.IOException;

public class DecodeException2 extends IOException {
    public boolean truncated;
    public DecodeException2(String message) {
        super(message);
    }
    public DecodeException2(String message, Throwable cause) {
        super(message, cause);
    }
}
