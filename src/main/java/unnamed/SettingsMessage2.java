/*
 * Message type with one shared default instance, registered at class load. It records an
 * initialization flag that dynamicMethod both reports and updates.
 */
package unnamed;

public final class SettingsMessage2 extends ProtoBase implements MessageLiteOrBuilder2 {
    private static final SettingsMessage2 DEFAULT_INSTANCE = new SettingsMessage2();
    private int mode_;
    private float scale_;
    private int width_;
    /**
     * Starts at 2 until a set request stores 0 or 1.
     */
    private byte memoizedIsInitialized = (byte) 2;

    static {
        ProtoBase.registerDefault(SettingsMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, ProtoBase protoBase) {
        // Requests 1, 3, 4, 5 and 6 return the flag, a ProtoInfo on the default, a fresh message,
        // a ManagedBinding on the default, and the default.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new SettingsMessage2();
            case 4:
                return new ManagedBinding(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Any other request, such as i=2, stores 0 when protoBase is null and 1 otherwise,
                // then returns null.
                this.memoizedIsInitialized = protoBase == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
