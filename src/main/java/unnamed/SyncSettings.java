/*
 * Lite message with a single map field, entries_, which starts as the shared empty
 * EmptyUnknownFields.DEFAULT_INSTANCE. dynamicMethod answers the runtime's numbered requests, and
 * a static block creates and registers the default instance.
 */
package unnamed;

public final class SyncSettings extends ProtoBase implements MessageLiteOrBuilder {
    private static final SyncSettings DEFAULT_INSTANCE;
    private UnknownFieldSet entries_ = EmptyUnknownFields.DEFAULT_INSTANCE;

    @Override
    public final Object dynamicMethod(int i, ProtoBase other) {
        // Same shifted selector as the other messages: i=1 returns 1, i=3 schema info, i=4 a new
        // message, i=5 a builder, i=6 the default; any other value returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The schema objects include SyncSettingsEntry.class after the field name.
                return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", SyncSettingsEntry.class});
            case 3:
                return new SyncSettings();
            case 4:
                return new SyncSettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // Registration lets the runtime find this default instance by class.
        SyncSettings instance = new SyncSettings();
        DEFAULT_INSTANCE = instance;
        ProtoBase.registerDefaultInstance(SyncSettings.class, instance);
    }
}
