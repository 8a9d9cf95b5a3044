package unnamed;

/**
 * Adds no behaviour. It only combines MessageBuilder4 with the ProtoDispatcher interface.
 */
public final class ProtoMessageBuilder extends MessageBuilder4 implements ProtoDispatcher {
    public ProtoMessageBuilder(LiteMessage protoMessage) {
        super(protoMessage);
    }
}
