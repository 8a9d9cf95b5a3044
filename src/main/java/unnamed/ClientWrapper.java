/*
 * Ties MessageBuilder4 to ProtoDispatcher by wrapping one GeneratedMessageLite2 message.
 */
package unnamed;

public final class ClientWrapper extends MessageBuilder4 implements ProtoDispatcher {
    public ClientWrapper(GeneratedMessageLite2 message) {
        super(message);
    }
}
