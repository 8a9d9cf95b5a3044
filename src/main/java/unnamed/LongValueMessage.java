/*
 * Lite protobuf message class with a bit field, an embedded message and a long, whose shared
 * default instance is created and registered with its base class when the class loads, and whose
 * runtime hooks are answered by dynamicMethod.
 */
package unnamed;

public final class LongValueMessage extends GeneratedMessageLite2 implements ProtoDispatcher {
    private static final LongValueMessage DEFAULT_INSTANCE;
    private int bitField0;
    private EmbeddedMessage subMessage;
    private long timestamp;

    @Override
    public final Object dynamicMethod(int method) {
        // Codes are shifted down by one: code 1 returns byte 1, 3 message info, 4 a fresh
        // instance, 5 a builder on the default, 6 the default itself; 2 and any other code reach
        // throw null.
        int index = method - 1;
        if (index != 0) {
            if (index == 2) {
                return new LiteMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            if (index != 3) {
                if (index != 4) {
                    if (index != 5) {
                        throw null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new LiteBuilder(DEFAULT_INSTANCE);
            }
            return new LongValueMessage();
        }
        return (byte) 1;
    }

    static {
        DEFAULT_INSTANCE = new LongValueMessage();
        GeneratedMessageLite2.registerDefault(LongValueMessage.class, DEFAULT_INSTANCE);
    }
}
