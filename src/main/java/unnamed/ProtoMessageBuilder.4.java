package unnamed;

public final class ProtoMessageBuilder extends AbstractWrapper implements Provider3 {
    // Not meant to be used; always fails.
    public ProtoMessageBuilder() {
        super(null);
        throw null;
    }

    public ProtoMessageBuilder(GeneratedMessageLite3 defaultInstanceForType) {
        super(defaultInstanceForType);
    }
}
