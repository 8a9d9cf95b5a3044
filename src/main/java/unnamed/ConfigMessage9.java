package unnamed;

public final class ConfigMessage9 extends GeneratedMessageLite3 implements LiteMessage {
    private static final ConfigMessage9 DEFAULT_INSTANCE;
    private int bitField0;
    private boolean flagA;
    private boolean flagB;
    private boolean flagC;
    private int intValue;
    private String stringValue = "";
    private NestedConfig subMessage;

    static {
        ConfigMessage9 instance = new ConfigMessage9();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite3.registerDefaultInstance(ConfigMessage9.class, instance);
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public NestedConfig getSubMessage() {
        NestedConfig n = this.subMessage;
        if (n == null) {
            n = NestedConfig.defaultInstance();
        }
        return n;
    }

    public boolean getFlagA() {
        return this.flagA;
    }

    public boolean getFlagB() {
        return this.flagB;
    }

    public boolean hasOptionalFlag() {
        return (this.bitField0 & 32) != 0;
    }

    public boolean getFlagC() {
        return this.flagC;
    }

    public void setStringValue(String value) {
        this.bitField0 |= 2;
        this.stringValue = value;
    }

    @Override
    public Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", ""};
                ConfigMessage9 defaultInstance = DEFAULT_INSTANCE;
                return new FieldLayoutInfo(defaultInstance, "", objArr);
            case 3:
                return new ConfigMessage9();
            case 4:
                return new ConfigMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite3.parserFor(ConfigMessage9.class);
            default:
                return null;
        }
    }

    public boolean hasIntValue() {
        return (this.bitField0 & 1) != 0;
    }

    public int getIntValue() {
        return this.intValue;
    }

    public String getStringValue() {
        return this.stringValue;
    }
}
