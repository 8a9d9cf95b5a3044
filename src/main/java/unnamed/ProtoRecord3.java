/*
 * A message type with count, flags, limit and payload fields and one default instance registered
 * when the class loads. dynamicMethod answers numbered requests: 1 yields the byte 1, 3 a
 * description object, 4 a fresh instance, 5 a ScopeWrapper over the default, and 6 the default
 * itself.
 */
package unnamed;

public final class ProtoRecord3 extends ComponentArgs implements ComponentContract {
    private static final ProtoRecord3 defaultInstance;
    private int bitField0;
    private int count;
    private int flags;
    private int limit;
    private int memoizedIsInitialized;
    private Object payload;

    static {
        ProtoRecord3 instance = new ProtoRecord3();
        defaultInstance = instance;
        ComponentArgs.registerDefaultInstance(ProtoRecord3.class, instance);
    }

    public ProtoRecord3() {
        this.memoizedIsInitialized = 0;
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The array is passed positionally with the info string; it includes two VERIFIER
                // constants and five message classes.
                Object[] rawData = new Object[]{"", "", "", "", "", TranslatorFactory.VERIFIER, "", TextMerger.VERIFIER, ProtoMessage35.class, ProtoMessage36.class, ProtoMessage37.class, ProtoMessage38.class, ProtoMessage39.class};
                String info = "";
                return new wgd(defaultInstance, info, rawData);
            case 3:
                return new ProtoRecord3();
            case 4:
                return new ScopeWrapper(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                // Any other code, including 2, throws a NullPointerException because the thrown
                // reference is null.
                throw null;
        }
    }
}
