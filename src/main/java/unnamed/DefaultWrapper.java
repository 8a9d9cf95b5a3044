package unnamed;

public final class DefaultWrapper extends AbstractWrapper implements WrapperProvider {
    public DefaultWrapper() {
        super(failConstruction());
    }

    public DefaultWrapper(WrappedMessage message) {
        super(message);
    }

    // The no-argument constructor always fails before the superclass is set up
    private static WrappedMessage failConstruction() {
        throw null;
    }
}
