/*
 * Lite protobuf message holding flags, metadata and settings fields, with its default instance
 * registered at class load. dispatch subtracts one from its argument: 1 returns 1 as a byte, 3 a
 * message info table, 4 a new instance, 5 a GeneratedRequest over the default, and 6 the default
 * instance itself. An argument of 2, or any other value, throws.
 */
package unnamed;

public final class ProtoConfigMessage2 extends GeneratedMessageLite2 implements ProtoDispatcher {
    private static final ProtoConfigMessage2 DEFAULT_INSTANCE = new ProtoConfigMessage2();
    private int flags;
    private LongValueMessage metadata;
    private ProtoEmptyMessage settings;

    static {
        GeneratedMessageLite2.registerDefaultInstance(ProtoConfigMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new MessageInfoTable(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoConfigMessage2();
            case 4:
                return new GeneratedRequest(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
