package unnamed;

/**
 * Protobuf-lite style message whose dispatchMethod answers numbered requests. Request 1 reports
 * that it is initialized, and 3 builds a ProtoFactory over the default instance and a fixed object
 * array. Request 4 makes a new message, 5 makes a builder and 6 returns the shared default
 * instance.
 */
public final class LayoutConfigMessage extends GeneratedMessageLite2 implements ProtoDispatcher {
    private static final LayoutConfigMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private int opaqueBytes_;
    private ProtoConfigMessage traceHeader_;

    @Override
    public final Object dispatchMethod(int methodToInvoke) {
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objects = new Object[]{"", "", EnumVerifiers.verifier, ""};
                return new ProtoFactory(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new LayoutConfigMessage();
            case 5:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            // Any other selector throws NullPointerException, because throwing null raises one.
            default:
                throw null;
        }
    }

    static {
        GeneratedMessageLite2.registerDefaultInstance(LayoutConfigMessage.class, DEFAULT_INSTANCE = new LayoutConfigMessage());
    }
}
