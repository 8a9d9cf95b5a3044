/*
 * Checked exception whose code is narrowed to a byte, so 300 becomes 44.
 */
package unnamed;

public final class ErrorCodeException2 extends Exception {
    public final byte code;

    public ErrorCodeException2(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = (byte) code;
    }
}
