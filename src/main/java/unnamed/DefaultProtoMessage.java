/*
 * Protobuf-lite style message with no fields of its own. dynamicMethod answers the runtime's
 * requests by numeric code, and one default instance is created and registered with ProtoBase when
 * the class loads.
 */
package unnamed;

public final class DefaultProtoMessage extends ProtoBase implements ProtoMessageContract {
    private static final DefaultProtoMessage DEFAULT_INSTANCE;
    private ProtoFieldList unknownFields = EmptyUnknownFields.INSTANCE;
    static {
        DefaultProtoMessage defaultInstance = new DefaultProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoBase.registerDefaultInstance(DefaultProtoMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, ProtoBase protoBase) {
        // Codes are shifted down by one. Code 1 returns the byte 1, 3 the schema info, 4 a new
        // instance, 5 a builder and 6 the shared default instance. Code 2 and any other code
        // return null.
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", ProtoMessage9.class});
            }
            case 3: {
                return new DefaultProtoMessage();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }
}
