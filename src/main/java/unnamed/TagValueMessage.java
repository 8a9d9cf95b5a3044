package unnamed;

public final class TagValueMessage extends GeneratedMessageLite3 implements Provider3 {
    private static final TagValueMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private String tag_ = "";
    private String value_ = "";

    static {
        TagValueMessage instance = new TagValueMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite3.registerDefaultInstance(TagValueMessage.class, instance);
    }

    public final String getTag() {
        return this.tag_;
    }

    public final String getValue() {
        return this.value_;
    }

    @Override // unnamed.GeneratedMessageLite3
    public final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new TagValueMessage();
            case 4:
                return new TagValueBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite3.parserFor(TagValueMessage.class);
            default:
                return null;
        }
    }

    public final void setTag(String tag) {
        this.bitField0_ |= 1;
        this.tag_ = tag;
    }

    public final void setValue(String value) {
        this.bitField0_ |= 2;
        this.value_ = value;
    }
}
