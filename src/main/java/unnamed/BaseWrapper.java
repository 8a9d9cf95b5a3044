/*
 * Message builder over a MessageBase that also acts as a ProtoDispatcher, adding no behavior of
 * its own.
 */
package unnamed;

public final class BaseWrapper extends MessageBuilderBase implements ProtoDispatcher {
    public BaseWrapper(MessageBase message) {
        super(message);
    }
}
