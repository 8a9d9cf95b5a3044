package unnamed;

public final class ProtoMessageBuilder extends MessageBuilder5 implements MessageAccessor {
    public ProtoMessageBuilder(ProtoBase defaultInstance) {
        super(defaultInstance);
    }
}
