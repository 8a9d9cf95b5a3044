package unnamed;

@SuppressWarnings("all")
public final class FallbackWrapper2 extends AbstractWrapper implements Provider3 {
    public FallbackWrapper2() {
        super(null);
        // This constructor is not meant to be used.
        throw null;
    }

    public FallbackWrapper2(WrapperSource source) {
        super(source);
    }
}
