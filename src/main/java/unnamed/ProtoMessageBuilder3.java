package unnamed;

public final class ProtoMessageBuilder3 extends AbstractWrapper implements Provider3 {
    // Not meant to be used; always fails.
    public ProtoMessageBuilder3() {
        super(null);
        throw null;
    }

    public ProtoMessageBuilder3(GeneratedMessageLite3 defaultInstanceForType) {
        super(defaultInstanceForType);
    }
}
