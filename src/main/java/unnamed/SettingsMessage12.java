/*
 * A message type with three int fields whose dispatchMethod answers requests by code: 1 returns 1,
 * 3 schema info, 4 a fresh instance, 5 a ClientWrapper around the default instance, 6 that
 * default; any other code throws a NullPointerException.
 */
package unnamed;

public final class SettingsMessage12 extends GeneratedMessageLite2 implements ProtoDispatcher {
    private static final SettingsMessage12 DEFAULT_INSTANCE;
    private int count_;
    private int limit_;
    private int offset_;

    @Override
    public final Object dispatchMethod(int method) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ColumnChecker.sentinel, "", Require.value});
            case 4:
                return new SettingsMessage12();
            case 5:
                return new ClientWrapper(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        // The default instance is created and registered once at class initialization, before
        // dispatchMethod can return it.
        SettingsMessage12 settingsMessage12 = new SettingsMessage12();
        DEFAULT_INSTANCE = settingsMessage12;
        GeneratedMessageLite2.registerDefaultInstance(SettingsMessage12.class, settingsMessage12);
    }
}
