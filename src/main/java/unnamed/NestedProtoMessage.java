/*
 * Lite protocol buffer message with two sub-message fields. Its shared default instance is built
 * and registered once when the class loads, and dynamicMethod answers the runtime's requests by
 * operation number.
 */
package unnamed;

public final class NestedProtoMessage extends GeneratedMessageLite2 implements ProtoDispatcher {
    private static final NestedProtoMessage DEFAULT_INSTANCE;
    private int bitField0;
    private FirstSubMessage firstSubMessage;
    private SecondSubMessage secondSubMessage;

    static {
        NestedProtoMessage generatedMessage = new NestedProtoMessage();
        GeneratedMessageLite2.registerDefaultInstance(NestedProtoMessage.class, generatedMessage);
        DEFAULT_INSTANCE = generatedMessage;
    }

    @Override
    public final Object dynamicMethod(int op) {
        // Subtracting one maps op 1 to case 0. Op 1 returns 1, op 3 the schema, op 4 a new empty
        // message, op 5 a builder on the default instance and op 6 the default itself. Op 2 and
        // all other values throw NullPointerException.
        switch (op - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new MessageSchema(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new NestedProtoMessage();
            case 4:
                return new NestedProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
