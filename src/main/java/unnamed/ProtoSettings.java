/*
 * Message class built on ProtoBase with a bit field, an enabled flag and a ratio. dispatchMethod
 * serves the base class's requests by index, and a shared default instance is registered when the
 * class loads.
 */
package unnamed;

public final class ProtoSettings extends ProtoBase implements fx9 {
    private int bitField;
    private boolean enabled;
    private iw9 unknownFields = EmptyUnknownFields.INSTANCE;
    /**
     * New instances, the shared default among them, start with ratio 0.2 rather than 0.
     */
    private float ratio = 0.2f;

    private static final ProtoSettings DEFAULT_INSTANCE;

    @Override
    public final Object dispatchMethod(int method, ProtoBase arg) {
        // Cases are zero-based: method 1 returns the byte 1, 3 the schema info, 4 a fresh message,
        // 5 a builder seeded with the default, 6 the default; 2 and other values return null.
        switch (method - 1) {
            case 0: return (byte) 1;
            case 2:
                return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ProtoMessage38.class});
            case 3: return new ProtoSettings();
            case 4: return new SettingsBuilder(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            default: return null;
        }
    }

    static {
        // Registered once at class load, before any dispatch call can hand out DEFAULT_INSTANCE.
        ProtoSettings msg = new ProtoSettings();
        DEFAULT_INSTANCE = msg;
        ProtoBase.registerDefaultInstance(ProtoSettings.class, msg);
    }
}
