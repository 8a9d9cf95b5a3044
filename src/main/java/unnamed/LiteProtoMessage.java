/*
 * Lite protobuf message with one shared default instance, registered with ProtoBase during class
 * loading. dynamicMethod answers ProtoBase's requests by number: initialization state, message
 * info, new instances, builders and the default instance.
 */
package unnamed;

public final class LiteProtoMessage extends ProtoBase implements ProtoMessageContract {
    private static final LiteProtoMessage DEFAULT_INSTANCE;
    /**
     * Starts as the shared empty list until a value is assigned.
     */
    private ProtoList fields = EmptyUnknownFields.EMPTY;

    static {
        LiteProtoMessage liteProtoMessage = new LiteProtoMessage();
        DEFAULT_INSTANCE = liteProtoMessage;
        // Registration happens before any code can call dynamicMethod, which reads
        // DEFAULT_INSTANCE.
        ProtoBase.registerDefaultInstance(LiteProtoMessage.class, liteProtoMessage);
    }

    @Override // unnamed.ProtoBase
    public final Object dynamicMethod(int method, ProtoBase protoBase) {
        // Example: method 1 gives index 0 and the byte 1; method 3 gives ProtoInfo; 4 a new
        // message; 5 a builder; 6 the default instance; method 2 and every other number give null.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index != 2) {
            if (index == 3) {
                return new LiteProtoMessage();
            }
            if (index == 4) {
                return new LiteProtoBuilder(DEFAULT_INSTANCE);
            }
            if (index != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        // The object table names LiteProtoEntry as the element class used in the message info.
        Object[] objects = {"", LiteProtoEntry.class};
        LiteProtoMessage liteProtoMessage = DEFAULT_INSTANCE;
        return new ProtoInfo(liteProtoMessage, "", objects);
    }
}
