package unnamed;

public final class EnumOptionMessage extends GeneratedMessageLite3 implements Provider3 {
    private int bitField;
    private int typeValue;
    private int modeValue;
    private static final EnumOptionMessage DEFAULT_INSTANCE;

    static {
        EnumOptionMessage defaultInstance = new EnumOptionMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite3.registerDefaultInstance(EnumOptionMessage.class, defaultInstance);
    }

    public static FallbackRequestBuilder newBuilder() {
        return (FallbackRequestBuilder)EnumOptionMessage.DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch(method - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] fields = {"", "", ""};
                return new MessageInfo(EnumOptionMessage.DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new EnumOptionMessage();
            }
            case 4: {
                return new FallbackRequestBuilder(EnumOptionMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return EnumOptionMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                return GeneratedMessageLite3.parserFor(EnumOptionMessage.class);
            }
            default: {
                return null;
            }
        }
    }

    public final void setModeValue(int value) {
        if(value != 1) {
            this.modeValue = value - 2;
            this.bitField |= 2;
            return;
        }
        // 1 stands for an unrecognized enum value
        byte[] empty = ByteArrays.EMPTY;
        CompositeKeyHelper.throwIllegalArgument("Can't get the number of an unknown enum value.");
    }

    public final void setTypeValue(int value) {
        this.typeValue = value - 2;
        this.bitField |= 1;
    }
}
