/*
 * Defines a protobuf-lite message type whose generic operations are all answered through
 * dispatchOperation. They are built around one default instance, which is registered when the
 * class loads.
 */
package unnamed;

public final class ProtoMessageLite5 extends ProtoBase implements LiteMessageMarker {
    private static final ProtoMessageLite5 DEFAULT_INSTANCE;
    private int bitField;
    private ProtoInfo firstField;
    private ProtoInfo secondField;

    static {
        ProtoMessageLite5 defaultInstance = new ProtoMessageLite5();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoBase.registerDefaultInstance(ProtoMessageLite5.class, defaultInstance);
    }

    /**
     * Operation codes are one-based. 1 returns the byte 1, 3 the schema info, 4 a fresh instance,
     * 5 a builder and 6 the default instance, while 2 and unknown codes return null.
     */
    @Override
    public final Object dispatchOperation(int operation, ProtoBase other) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", ""};
                ProtoMessageLite5 defaultInstance = DEFAULT_INSTANCE;
                return new ProtoSchemaInfo(defaultInstance, "", objects);
            case 3:
                return new ProtoMessageLite5();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
