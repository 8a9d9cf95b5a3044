/*
 * Exception that carries only a message, which is passed unchanged to MessageException.
 */
package unnamed;

public final class StringException extends MessageException {
    public StringException(String str) {
        super(str);
    }
}
