/*
 * Protobuf-lite style message holding an int and three nested messages, with a default instance
 * registered at class load and a numbered dispatch for instances, builders and schema info.
 */
package unnamed;

public final class GlossaryConfigMessage extends ProtoBase implements ProtoMessageLike {
    // Fields are read by name through the schema info.
    private int zbd;

    private TranslationMessage zbe;

    private StringPairMessage zbf;

    private SettingsProto3 zbg;

    @Override
    public final Object dynamicMethod(int method, ProtoBase arg1) {
        // Same shifted mapping: 1 gives the marker byte, 3 a schema with four field entries, 4 a
        // new message, 5 a builder from the default, 6 the default; other values give null.
        switch (method - 1) {
            case 5:
                return DEFAULT_INSTANCE;
            case 4:
                return new GlossaryConfigBuilder(DEFAULT_INSTANCE);
            case 2:
                {
                    Object[] objects = new Object[] {"", "", "", ""};
                    String info = "";
                    return new ProtoSchemaInfo(DEFAULT_INSTANCE, info, objects);
                }
            case 3:
                return new GlossaryConfigMessage();
            case 0:
                return Byte.valueOf((byte) 1);
        }
        return null;
    }

    private static final GlossaryConfigMessage DEFAULT_INSTANCE;
    static {
        GlossaryConfigMessage defaultInstance = new GlossaryConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering in the static block makes the default exist before any lookup by class.
        registerDefaultInstance(GlossaryConfigMessage.class, defaultInstance);
    }
}
