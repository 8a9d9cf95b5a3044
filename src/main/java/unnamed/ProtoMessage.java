/*
 * Message with three private int fields whose dispatch maps request codes to its parts. Code 1
 * returns 1, 3 the MessageSchema, 4 a new instance, 5 a builder and 6 the shared default; any
 * other code throws.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageLite2 implements ProtoDispatcher {
    private int firstValue;
    private int secondValue;
    private int thirdValue;

    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();

    static {
        // DEFAULT_INSTANCE is declared above this block, so it already exists when it is
        // registered for the class.
        GeneratedMessageLite2.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ValueVerifier.INSTANCE, "", TypeVerifier.INSTANCE};
                return new MessageSchema(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
