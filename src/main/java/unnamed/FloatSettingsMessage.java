/*
 * Protobuf-lite style message holding an int and a float. One shared default instance is
 * registered at class load, and a numbered dispatcher returns instances, builders and schema info
 * on request.
 */
package unnamed;

public final class FloatSettingsMessage extends ProtoBase implements ProtoMessageLike {
    // Fields are read by name through the schema info.
    private int zbd;

    private float zbe;

    @Override
    public final Object dynamicMethod(int method, ProtoBase arg1) {
        // The argument is shifted by one: 1 gives the marker byte, 3 schema info, 4 a fresh
        // instance, 5 a builder seeded from the default, 6 the default; anything else gives null.
        switch (method - 1) {
            case 5:
                return DEFAULT_INSTANCE;
            case 4:
                return new FloatSettingsBuilder(DEFAULT_INSTANCE);
            case 2:
                {
                    Object[] objects = new Object[] {"", ""};
                    String info = "";
                    return new ProtoSchemaInfo(DEFAULT_INSTANCE, info, objects);
                }
            case 3:
                return new FloatSettingsMessage();
            case 0:
                return Byte.valueOf((byte) 1);
        }
        return null;
    }

    private static final FloatSettingsMessage DEFAULT_INSTANCE;
    static {
        FloatSettingsMessage defaultInstance = new FloatSettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(FloatSettingsMessage.class, defaultInstance);
    }
}
