/*
 * Protobuf-lite message holding a timestamp, an event type and a oneof payload tracked by
 * payloadCase. dispatchMethod answers the runtime's per-mode requests: schema, new instance,
 * builder or default instance. The static setters change a message in place and are meant to be
 * called through the builder.
 */
package unnamed;

public final class ProtoMessage13 extends GeneratedMessageLite2 implements ProtoDispatcher {
    /**
     * Registered in the static block so the lite runtime can resolve this class to its default
     * instance.
     */
    private static final ProtoMessage13 DEFAULT_INSTANCE;
    private long timestamp;
    /**
     * Bit 0 marks the timestamp as explicitly set.
     */
    private int bitField;
    private int eventType;
    private Object payload;
    /**
     * Zero means no payload member is set.
     */
    private int payloadCase = 0;

    static {
        ProtoMessage13 defaultInstance = new ProtoMessage13();
        GeneratedMessageLite2.registerDefaultInstance(ProtoMessage13.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    @Override
    public final Object dispatchMethod(int mode) {
        // Modes are shifted to zero-based. Mode 1 returns byte 1, 3 the schema factory, 4 a fresh
        // instance, 5 a builder and 6 the default instance. Mode 2 and any other value throw.
        switch (mode - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // The factory reads this array in order together with the info string, so its
                // order matters.
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        HeaderMessage.class,
                        "",
                        ProtoRequestMessage.class,
                        ProtoDataEntry.class,
                        ProtoOptionsEntry.class,
                        ActivityTransitionEventProto.class,
                        ProtoTokenWithData.class,
                        ProtoMessage30.class,
                        ProtoPayloadMessage.class,
                        NestedProtoMessage.class,
                        ProtoValueMessage.class,
                        ProtoEntryMessage.class,
                        ProtoDetailMessage.class,
                        ProtoInfoMessage.class,
                        GeneratedMessage5.class,
                        "",
                        ProtoContentMessage.class,
                        ProtoItemMessage.class,
                        ProtoOptionsMessage.class,
                        ProtoDataMessage.class,
                        ProtoRecord3.class,
                        ConfigMessage.class,
                        ProtoMessage20.class,
                        ProtoReportMessage.class,
                        ProtoPayloadEntry.class
                };
                ProtoMessage13 defaultInstance = DEFAULT_INSTANCE;
                return new ProtoFactory(defaultInstance, "", objects);
            case 3:
                return new ProtoMessage13();
            case 4:
                return new DefaultRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static DefaultRequestBuilder newBuilder() {
        // The cast relies on mode 5 returning a DefaultRequestBuilder.
        DefaultRequestBuilder builder = (DefaultRequestBuilder) DEFAULT_INSTANCE.createBuilder();
        return builder;
    }

    public static void setPayload(ProtoMessage13 message, ProtoPayloadEntry payload) {
        // The payload field is shared by all oneof members, so this replaces whatever member was
        // set before. The case value records which member it is.
        message.payload = payload;
        message.payloadCase = 38;
    }

    public static void setTimestamp(ProtoMessage13 publicProtoActivityTransitionEventProto, long timestamp) {
        // Sets the presence bit along with the value, so a timestamp of zero still counts as set.
        publicProtoActivityTransitionEventProto.bitField |= 1;
        publicProtoActivityTransitionEventProto.timestamp = timestamp;
    }
}
