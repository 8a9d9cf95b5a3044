package unnamed;

public final class FallbackMessage extends MessageBuilder4 implements ProtoDispatcher {
    public FallbackMessage() {
        super(missingDefaultInstance());
    }

    public FallbackMessage(GeneratedMessageLite2 message) {
        super(message);
    }

    // The no-argument form has no default instance to build on and always fails.
    private static GeneratedMessageLite2 missingDefaultInstance() {
        throw null;
    }
}
