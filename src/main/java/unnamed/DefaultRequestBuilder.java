package unnamed;

public final class DefaultRequestBuilder extends MessageBuilder4 implements ProtoDispatcher {
    public DefaultRequestBuilder() {
        super(alwaysFails());
    }

    /**
     * Wraps the given message. Only this constructor completes.
     */
    public DefaultRequestBuilder(GeneratedMessageLite2 generatedMessageLite2) {
        super(generatedMessageLite2);
    }

    // The no-argument form always throws before the superclass is set up.
    private static GeneratedMessageLite2 alwaysFails() {
        throw null;
    }
}
