package unnamed;

public final class SettingsMessage3 extends GeneratedMessageLite3 implements Provider3 {
    private static final SettingsMessage3 DEFAULT_INSTANCE;
    private int bitField0;
    private CaptureConfig settings_;
    private TranslationConfigProto options_;

    public SettingsMessage3() {
    }

    public static SettingsMessage3 parseFrom(byte[] bArr, ExtensionRegistry extensionRegistry) throws DecodeException2 {
        return (SettingsMessage3) GeneratedMessageLite3.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static FallbackRequestAdapter newBuilder() {
        return (FallbackRequestAdapter) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new SettingsMessage3();
            case 4:
                return new FallbackRequestAdapter(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite3.newParser(SettingsMessage3.class);
            default:
                return null;
        }
    }

    static {
        SettingsMessage3 settingsMessage3 = new SettingsMessage3();
        DEFAULT_INSTANCE = settingsMessage3;
        GeneratedMessageLite3.registerDefaultInstance(SettingsMessage3.class, settingsMessage3);
    }

    public final CaptureConfig getSettings() {
        CaptureConfig captureConfig = this.settings_;
        return captureConfig == null ? CaptureConfig.getDefaultInstance() : captureConfig;
    }

    public final TranslationConfigProto getOptions() {
        TranslationConfigProto translationConfigProto = this.options_;
        return translationConfigProto == null ? TranslationConfigProto.getDefaultInstance() : translationConfigProto;
    }

    public final void setSettings(CaptureConfig captureConfig) {
        this.settings_ = captureConfig;
        this.bitField0 = 1 | this.bitField0;
    }
}
