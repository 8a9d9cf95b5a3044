/*
 * A BaseException subtype that carries only the message passed to its superclass.
 */
package unnamed;

public final class MessageException extends BaseException {
    public MessageException(String str) {
        super(str);
    }
}
