/*
 * Adds nothing to MessageBuilder4 beyond passing the message up and taking the ProtoDispatcher
 * type.
 */
package unnamed;

public final class DelegatingWrapper extends MessageBuilder4 implements ProtoDispatcher {
    public DelegatingWrapper(GeneratedMessageLite2 generatedMessageLite) {
        super(generatedMessageLite);
    }
}
