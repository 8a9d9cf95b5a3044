package unnamed;

public final class TextNumberMessage extends GeneratedMessageLite3 implements Provider3 {
    private static final TextNumberMessage DEFAULT_INSTANCE;
    private int bitField;
    private long numericValue;
    private String text = "";

    static {
        TextNumberMessage defaultInstance = new TextNumberMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite3.registerDefaultInstance(TextNumberMessage.class, defaultInstance);
    }

    public static TextNumberMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // unnamed.GeneratedMessageLite3
    public final Object dynamicMethod(int operation) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new TextNumberMessage();
            case 4:
                return new ResponseWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite3.getDefaultInstanceOf(TextNumberMessage.class);
            default:
                return null;
        }
    }

    public final String getText() {
        return this.text;
    }

    public final long getNumericValue() {
        return this.numericValue;
    }
}
