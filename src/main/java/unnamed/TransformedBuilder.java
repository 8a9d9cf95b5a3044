package unnamed;

public final class TransformedBuilder extends MessageBuilder4 implements ProtoDispatcher {
    public TransformedBuilder(GeneratedMessageLite2 generatedMessageLite2) {
        super(generatedMessageLite2);
    }
}
