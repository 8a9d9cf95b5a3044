/*
 * A MessageBuilder4 over a given GeneratedMessageLite2 that also acts as a ProtoDispatcher.
 */
package unnamed;

public final class BoundedDispatcher extends MessageBuilder4 implements ProtoDispatcher {
    public BoundedDispatcher(GeneratedMessageLite2 generatedMessageLite2) {
        super(generatedMessageLite2);
    }
}
