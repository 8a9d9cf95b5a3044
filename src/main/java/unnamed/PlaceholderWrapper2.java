package unnamed;

public final class PlaceholderWrapper2 extends MessageBuilder5 implements fx9 {
    public PlaceholderWrapper2() {
        super(failConstruction());
    }

    /**
     * This is the only working constructor; the given base goes straight to the superclass.
     */
    public PlaceholderWrapper2(ProtoBase protoBase) {
        super(protoBase);
    }

    // The no-argument constructor is unusable: it always fails before the superclass is built.
    private static ProtoBase failConstruction() {
        throw new NullPointerException();
    }
}
