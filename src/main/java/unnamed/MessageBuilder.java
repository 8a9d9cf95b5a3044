package unnamed;

/**
 * Builder around a default message; the one-argument constructor supplies that message.
 */
public final class MessageBuilder extends AbstractWrapper implements Provider3 {
    public MessageBuilder() {
        super(unsupported());
    }

    public MessageBuilder(GeneratedMessageLite3 defaultMsg) {
        super(defaultMsg);
    }

    // The no-argument constructor always fails before the superclass is set up
    private static GeneratedMessageLite3 unsupported() {
        throw null;
    }
}
