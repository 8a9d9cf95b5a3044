/*
 * Binds a GeneratedMessageLite2 to MessageBuilder4 and exposes it as a ProtoDispatcher.
 */
package unnamed;

public final class BoundWrapper extends MessageBuilder4 implements ProtoDispatcher {
    public BoundWrapper(GeneratedMessageLite2 generatedMessageLite) {
        super(generatedMessageLite);
    }
}
