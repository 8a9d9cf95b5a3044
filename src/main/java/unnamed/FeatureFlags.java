/*
 * Protobuf-lite style message whose dynamicMethod answers runtime requests by index: cached
 * initialization state, schema info naming FlagEntry, a new instance, a builder, or the shared
 * default.
 */
package unnamed;

public final class FeatureFlags extends ProtoBase implements MessageLiteOrBuilder {
    private static final FeatureFlags DEFAULT_INSTANCE = new FeatureFlags();
    private int bitField;
    private int type;
    private int value;
    private boolean enabled;
    private byte memoizedIsInitialized = (byte) 2;
    private UnknownFieldSet entries = EmptyUnknownFields.EMPTY;

    @Override
    public final Object dynamicMethod(int i, ProtoBase message) {
        // The index is shifted down by one. So 1 reads the memoized byte, 3 gives schema info, 4 a
        // new message, 5 a builder and 6 the default. Any other value, including 2, stores 0 or 1
        // depending on whether message is null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", FlagEntry.class, "", ""});
            case 3:
                return new FeatureFlags();
            case 4:
                return new ListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    static {
        // Registers the default instance so the runtime can look it up by class.
        ProtoBase.registerDefaultInstance(FeatureFlags.class, DEFAULT_INSTANCE);
    }
}
