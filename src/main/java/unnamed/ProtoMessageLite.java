/*
 * Message with a long and an int field whose dispatch mirrors ProtoMessage. Code 1 returns 1, 3
 * the MessageSchema, 4 a new instance, 5 a builder and 6 the registered default; other codes
 * throw.
 */
package unnamed;

public final class ProtoMessageLite extends GeneratedMessageLite2 implements ProtoDispatcher {
    private long longValue;
    private int intValue;

    private static final ProtoMessageLite DEFAULT_INSTANCE = new ProtoMessageLite();

    static {
        GeneratedMessageLite2.registerDefaultInstance(ProtoMessageLite.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Unlike ProtoMessage, the schema objects here hold only two strings and no
                // verifiers.
                Object[] objArr = {"", ""};
                return new MessageSchema(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoMessageLite();
            case 4:
                return new ProtoMessageLiteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
