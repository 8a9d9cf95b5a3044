/*
 * Extendable protobuf-lite message whose default instance is created and registered with ProtoBase
 * in the static block. Its dynamicMethod dispatches the same way as ProtoConfig's, except that
 * builder requests return an ExtensionWrapper over the default instance.
 */
package unnamed;

public final class ProtoState extends ExtendableProto {
    private static final ProtoState DEFAULT_INSTANCE;
    private int bitField;
    private long expiresAt;
    private EmptyProtoMessage3 body;
    private StateHeader header;
    /**
     * 2 means not yet computed; the last branch stores 1 for a non-null argument and 0 for null.
     */
    private byte memoizedIsInitialized = 2;
    private ProtoObjectList entries = EmptyUnknownFields.INSTANCE;

    static {
        ProtoState protoState = new ProtoState();
        DEFAULT_INSTANCE = protoState;
        ProtoBase.registerDefaultInstance(ProtoState.class, protoState);
    }

    @Override
    public final Object dynamicMethod(int method, ProtoBase other) {
        // With index = method − 1, method 5 gives index 4, an ExtensionWrapper, and method 6 gives
        // index 5, the default instance.
        int index = method - 1;
        if (index == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (index != 2) {
            if (index != 3) {
                byte initialized = 0;
                if (index != 4) {
                    if (index != 5) {
                        if (other != null) {
                            initialized = 1;
                        }
                        this.memoizedIsInitialized = initialized;
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ExtensionWrapper(DEFAULT_INSTANCE, (byte) 0);
            }
            return new ProtoState();
        }
        Object[] fields = {"", "", "", "", StateEntryProto.class, ""};
        ProtoState protoState = DEFAULT_INSTANCE;
        return new ProtoInfo(protoState, "", fields);
    }
}
