/*
 * Protobuf-lite style message with four float fields, whose dispatchMethod serves numbered
 * requests. memoizedIsInitialized starts at 2 and is returned by request 1.
 */
package unnamed;

public final class RectMessage extends ProtoBase implements ProtoMessage {
    /**
     * Field initializers run before the static block, so registration receives a non-null
     * instance.
     */
    private static final RectMessage DEFAULT_INSTANCE = new RectMessage();
    private int bitField0_;
    private float bottom_;
    private byte memoizedIsInitialized;
    private float left_;
    private float right_;
    private float top_;

    @Override
    public final Object dispatchMethod(int methodToInvoke, ProtoBase arg) {
        switch (methodToInvoke) {
            case 1:
                return memoizedIsInitialized;
            case 3:
                Object[] objects = new Object[]{"", "", "", "", ""};
                return new ProtoInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new RectMessage();
            case 5:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            // Any other selector stores 1 when arg is non-null and 0 when it is null, then returns
            // null.
            default:
                this.memoizedIsInitialized = ((byte) (arg == null ? 0 : 1));
                return null;
        }
    }

    public RectMessage() {
        this.memoizedIsInitialized = ((byte) 2);
    }

    static {
        ProtoBase.registerDefaultInstance(RectMessage.class, DEFAULT_INSTANCE);
    }
}
