/*
 * Protobuf-lite style message. The static block creates the default instance and registers it with
 * ProtoBase before dynamicMethod can return it. dynamicMethod then answers the runtime's requests
 * for state, schema, instances and builders.
 */
package unnamed;

public final class ProtoConfig extends ProtoBase implements ProtoReadable {
    private static final ProtoConfig DEFAULT_INSTANCE;
    private int bitField;
    private float maxValue;
    private float minValue;
    private float stepSize;
    private Object value;
    private int mode = 0;
    private boolean enabled = false;
    /**
     * 2 means not yet computed; the last branch of dynamicMethod stores 1 or 0.
     */
    private byte memoizedIsInitialized = 2;
    private ProtoObjectList items = EmptyUnknownFields.INSTANCE;
    private long timestamp = 0;
    private boolean rememberLast = true;
    private ProtoLiteFieldList ordering = ProtoEmptyListHolder.INSTANCE;
    /**
     * Non-zero defaults apply until set, such as smoothing 0.15 and rememberLast true.
     */
    private float smoothing = 0.15f;

    static {
        ProtoConfig protoConfig = new ProtoConfig();
        DEFAULT_INSTANCE = protoConfig;
        ProtoBase.registerDefaultInstance(ProtoConfig.class, protoConfig);
    }

    // Dispatches on the requested operation: 0 initialized state, 2 message info,
    // 3 new instance, 4 new builder, 5 default instance, otherwise set initialized state.
    @Override
    public final Object dynamicMethod(int method, ProtoBase other) {
        // The index is method minus one. Method 4 yields index 3, a new empty ProtoConfig, while
        // method 2 yields index 1 and reaches the setter branch.
        int index = method - 1;
        if (index == 0) {
            return this.memoizedIsInitialized;
        }
        if (index != 2) {
            if (index != 3) {
                if (index != 4) {
                    if (index != 5) {
                        byte initialized = 0;
                        if (other != null) {
                            // Any non-null argument records 1; null records 0.
                            initialized = 1;
                        }
                        this.memoizedIsInitialized = initialized;
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ConfigBuilder(DEFAULT_INSTANCE);
            }
            return new ProtoConfig();
        }
        // Schema info pairs the default instance with this field array, whose class entries name
        // the nested message types.
        Object[] fields = {"", "", "", ProtoMessage35.class, "", "", ConfigValueProto.class, "", "", "", "", "", "", ""};
        ProtoConfig protoConfig = DEFAULT_INSTANCE;
        return new ProtoInfo(protoConfig, "", fields);
    }
}
