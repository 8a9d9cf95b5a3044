/*
 * Message class with no fields, registered once as its class's default instance when the class
 * loads. dispatch switches on type minus 1, so dispatch(1) returns byte 1, dispatch(3) a
 * MessageSchema, dispatch(4) a new instance, dispatch(5) a ProtoInstanceWrapper and dispatch(6)
 * the shared default.
 */
package unnamed;

public final class ProtoEmptyMessage extends GeneratedMessageLite2
        implements ProtoDispatcher {
    private static final ProtoEmptyMessage DEFAULT_INSTANCE;

    static {
        ProtoEmptyMessage defaultInstance = new ProtoEmptyMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite2.registerDefaultInstance(ProtoEmptyMessage.class, defaultInstance);
    }

    @Override
    public final Object dispatch(int type) {
        switch (type - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchema(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ProtoEmptyMessage();
            case 4:
                return new ProtoInstanceWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
