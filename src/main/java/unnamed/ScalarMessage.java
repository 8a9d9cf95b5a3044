/*
 * Lite-style protobuf message with three scalar fields. dynamicMethod answers numbered requests
 * for the initialized flag, schema info, a new instance, a builder or the shared default, which
 * the static block creates and registers at class load.
 */
package unnamed;

public final class ScalarMessage extends ProtoBase implements ProtoMessageView {
    private static final ScalarMessage DEFAULT_INSTANCE;
    private int zbd;
    private float zbf = 0.5f;
    private long zbe;

    static {
        ScalarMessage defaultInstance = new ScalarMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoBase.registerDefaultInstance(ScalarMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, ProtoBase other) {
        // Codes are shifted by one: method 1 returns the byte 1, 6 returns DEFAULT_INSTANCE, and
        // codes outside 1 to 6 return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ScalarMessage();
            case 4:
                return new ScalarMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
