/*
 * A thin request type that passes its GeneratedMessageLite2 to MessageBuilder4 and also implements
 * ProtoDispatcher.
 */
package unnamed;

public final class GeneratedRequest extends MessageBuilder4 implements ProtoDispatcher {
    public GeneratedRequest(GeneratedMessageLite2 message) {
        super(message);
    }
}
