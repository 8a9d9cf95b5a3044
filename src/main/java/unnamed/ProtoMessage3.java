/*
 * Defines a message type with a single list field that starts as the shared empty list. The
 * runtime learns its schema and how to create instances through dynamicMethod. A default instance
 * is created and registered when the class loads.
 */
package unnamed;

public final class ProtoMessage3 extends ProtoBase implements MessageAccessor {
    private static final ProtoMessage3 DEFAULT_INSTANCE;

    // Field name is resolved reflectively by the message schema.
    private ProtoList zbd = ProtoArrayList.EMPTY;

    static {
        ProtoMessage3 protoMessage = new ProtoMessage3();
        DEFAULT_INSTANCE = protoMessage;
        ProtoBase.registerDefaultInstance(ProtoMessage3.class, protoMessage);
    }

    @Override
    public final Object dynamicMethod(int i, ProtoBase generatedMessageLite) {
        // The code is made zero-based: 1 gives the constant 1, 3 the schema info, 4 a new empty
        // message, 5 a builder, 6 the default instance, and any other code null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 == 4) {
                    return new LiteMessageBuilder(DEFAULT_INSTANCE);
                }
                if (i2 != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new ProtoMessage3();
        }
        return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", ProtoItem.class});
    }
}
