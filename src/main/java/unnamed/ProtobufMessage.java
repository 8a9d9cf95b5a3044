/*
 * Message type with one repeated list field, which starts as the shared empty list. The runtime
 * calls dynamicMethod with a request index and gets back the default instance, a new instance, a
 * builder or schema info.
 */
package unnamed;

public final class ProtobufMessage extends ProtoBase implements MessageAccessor {
    private static final ProtobufMessage DEFAULT_INSTANCE;
    private ProtoList values;

    static {
        ProtobufMessage protobufMessage = new ProtobufMessage();
        DEFAULT_INSTANCE = protobufMessage;
        ProtoBase.registerDefault(ProtobufMessage.class, protobufMessage);
    }

    public ProtobufMessage() {
        this.values = ProtoArrayList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int i, ProtoBase protoBase) {
        // After the shift, request 1 returns the byte 1, request 3 returns the schema info, 4
        // returns a new instance, 5 a builder and 6 the default instance. Request 2 and all other
        // values return null.
        int methodIndex = i - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex != 2) {
            if (methodIndex != 3) {
                if (methodIndex != 4) {
                    if (methodIndex != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ProtoBuilder3(DEFAULT_INSTANCE);
            }
            return new ProtobufMessage();
        }

        // Schema description: field info followed by the element message class
        Object[] objects = {"", FloatPairMessage.class};
        ProtobufMessage protobufMessage = DEFAULT_INSTANCE;
        return new ProtoInfo(protobufMessage, "", objects);
    }
}
