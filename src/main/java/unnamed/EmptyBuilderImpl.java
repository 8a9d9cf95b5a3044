package unnamed;

public final class EmptyBuilderImpl extends AbstractWrapper implements Provider3 {
    /**
     * Always ends in NullPointerException; create instances through the message constructor.
     */
    public EmptyBuilderImpl() {
        super(failConstruction());
    }

    public EmptyBuilderImpl(GeneratedMessageLite3 message) {
        super(message);
    }

    // Throws before the superclass constructor runs, so this constructor always fails.
    private static GeneratedMessageLite3 failConstruction() {
        throw null;
    }
}
