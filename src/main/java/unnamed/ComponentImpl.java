/*
 * Passes a GeneratedMessageLite2 container to MessageBuilder4 and adds ProtoDispatcher.
 */
package unnamed;

public final class ComponentImpl extends MessageBuilder4 implements ProtoDispatcher {

    public ComponentImpl(GeneratedMessageLite2 container) {
        super(container);
    }

}
