/*
 * A lite protobuf-style message whose dynamicMethod answers the runtime's requests; its static
 * block creates and registers the shared default instance.
 */
package unnamed;

public final class SettingsMessage6 extends ProtoBase implements MessageLiteOrBuilder {
    private static final SettingsMessage6 DEFAULT_INSTANCE;
    private UnknownFieldSet zbd = EmptyUnknownFields.EMPTY;

    @Override
    public final Object dynamicMethod(int operation, ProtoBase schemaUnused) {
        // Cases are offset by one: operation 1 gives 1 as a byte, 3 gives schema info naming
        // SettingsItem, 4 a new instance, 5 a builder and 6 the default, while others give null.
        switch(operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", SettingsItem.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SettingsMessage6();
            case 4:
                return new TranslationWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        SettingsMessage6 defaultInstance = new SettingsMessage6();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(SettingsMessage6.class, defaultInstance);
    }
}
