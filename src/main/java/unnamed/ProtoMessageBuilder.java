package unnamed;

public final class ProtoMessageBuilder extends MessageBuilder4 implements ProtoDispatcher {
    public ProtoMessageBuilder(GeneratedMessageLite2 defaultInstance) {
        super(defaultInstance);
    }
}
