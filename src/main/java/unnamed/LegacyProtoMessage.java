/*
 * Deprecated protobuf-lite message with a single boolean version field that defaults to true. It
 * is registered as the default instance at class load. dynamicMethod serves the runtime's numbered
 * requests and memoizes the initialization state.
 */
package unnamed;

@Deprecated
public final class LegacyProtoMessage extends ProtoMessageBase {
    private static final LegacyProtoMessage DEFAULT_INSTANCE = new LegacyProtoMessage();
    private int bitField0_;
    /**
     * The value 2 marks the initialization state as not yet computed. Later it is set to 1 or 0.
     */
    private byte memoizedIsInitialized = 2;
    private boolean version_ = true;

    static {
        ProtoBase.registerDefaultInstance(LegacyProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, ProtoBase obj) {
        int i3;
        switch (i - 1) {
            case 0:
                // Returns the memoized state, which can still be the initial 2.
                return this.memoizedIsInitialized;
            case 2:
                Object[] objArr = new Object[2];
                objArr[0] = "";
                objArr[1] = "";
                return new ProtoInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new LegacyProtoMessage();
            case 4:
                ProtoStub stub = new ProtoStub(DEFAULT_INSTANCE, (byte) 0);
                return stub;
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Any request without its own case, including code 2, stores 1 when obj is
                // non-null and 0 otherwise, then returns null.
                if (obj != null) {
                    i3 = 1;
                } else {
                    i3 = 0;
                }
                this.memoizedIsInitialized = (byte) i3;
                return null;
        }
    }
}
