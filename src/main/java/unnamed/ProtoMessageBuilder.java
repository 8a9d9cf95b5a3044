/*
 * Builder that only forwards a default message instance to its superclass.
 */
package unnamed;

public final class ProtoMessageBuilder extends MessageBuilder4 implements ProtoDispatcher {
    public ProtoMessageBuilder(GeneratedMessageLite2 defaultInstance) {
        super(defaultInstance);
    }
}
