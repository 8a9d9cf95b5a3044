/*
 * Makes a MessageBuilder4 usable as a ProtoDispatcher, handing the wrapped message straight to the
 * superclass.
 */
package unnamed;

public final class ForwardingDelegate extends MessageBuilder4 implements ProtoDispatcher {

    public ForwardingDelegate(final GeneratedMessageLite2 generatedMessageLite2) {
        super(generatedMessageLite2);
    }
}
