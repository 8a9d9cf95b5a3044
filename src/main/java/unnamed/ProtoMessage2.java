package unnamed;

public final class ProtoMessage2 extends GeneratedMessageLite3 implements Provider3 {
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private int bitField;
    private boolean initialized;

    static {
        ProtoMessage2 defaultInstance = new ProtoMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite3.registerDefaultInstance(ProtoMessage2.class, defaultInstance);
    }

    public static ProtoMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objs = {"", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objs);
            case 3:
                return new ProtoMessage2();
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                ProtoMessage2 protoMessageMessagePrototype = DEFAULT_INSTANCE;
                return protoMessageMessagePrototype;
            case 6:
                return GeneratedMessageLite3.getDefaultInstanceOf(ProtoMessage2.class);
        }
        return null;
    }
}
