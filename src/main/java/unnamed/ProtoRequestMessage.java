/*
 * Message with four fields (flags, name, config, payload), registered once as its class's default
 * instance. dispatch switches on type minus 1: dispatch(1) gives byte 1, dispatch(3) a
 * MessageSchema with a four-entry array, dispatch(4) a new instance, dispatch(5) a ProtoBuilder2
 * over the default and dispatch(6) the default itself.
 */
package unnamed;

public final class ProtoRequestMessage extends GeneratedMessageLite2
        implements ProtoDispatcher {
    private static final ProtoRequestMessage DEFAULT_INSTANCE;

    static {
        ProtoRequestMessage defaultInstance = new ProtoRequestMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite2.registerDefaultInstance(ProtoRequestMessage.class, defaultInstance);
    }

    private int flags;
    private String name = "";
    private ProtoMessageV2 config;
    private ProtoPayload payload;

    @Override
    public final Object dispatch(int type) {
        switch (type - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchema(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ProtoRequestMessage();
            case 4:
                return new ProtoBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
