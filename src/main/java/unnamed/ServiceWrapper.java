/*
 * Passes the message to MessageBuilder4's constructor and adds no behaviour of its own.
 */
package unnamed;

public final class ServiceWrapper extends MessageBuilder4 implements ProtoDispatcher {
    public ServiceWrapper(GeneratedMessageLite2 message) {
        super(message);
    }
}
