/*
 * Lite protobuf-style message with settings, details, extras and an enabled flag. The static block
 * registers the single default instance with ProtoBase. dynamicMethod answers operation codes and
 * keeps a memoized initialization byte.
 */
package unnamed;

public final class SettingsMessage extends ProtoBase implements LiteMessageView {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private SettingsProto settings;
    private DetailsProto details;
    private ProtoMessage41 extras;
    private boolean enabled;

    static {
        SettingsMessage instance = new SettingsMessage();
        DEFAULT_INSTANCE = instance;
        ProtoBase.registerDefaultInstance(SettingsMessage.class, instance);
    }

    /**
     * Read by code 1 and written by code 2 or any unknown code; it starts at 2 until the first
     * write.
     */
    private byte memoizedIsInitialized = 2;

    @Override
    public final Object dynamicMethod(int i, ProtoBase message) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 1:
            default:
                // Stores 0 when message is null and 1 otherwise.
                memoizedIsInitialized = message == null ? (byte) 0 : 1;
                return null;
            case 2:
                return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
