package unnamed;

/**
 * Message builder that adds ProtoDispatcher to MessageBuilder4 without any code of its own.
 */
public final class ProtoMessageBuilder2 extends MessageBuilder4 implements ProtoDispatcher {
    public ProtoMessageBuilder2(LiteMessage protoMessage) {
        super(protoMessage);
    }
}
