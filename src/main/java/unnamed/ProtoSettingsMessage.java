package unnamed;

public final class ProtoSettingsMessage extends GeneratedMessageLite3 implements Provider3 {
    private static final ProtoSettingsMessage DEFAULT_INSTANCE;
    private int zzb;
    private int zzd = 14;
    private int zze = 11;
    private int zzf = 60;
    private int zzg = 13;
    private int zzh = 11;

    static {
        ProtoSettingsMessage defaultInstance = new ProtoSettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite3.registerDefaultInstance(ProtoSettingsMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int operation) {
        ProtoSettingsMessage defaultInstance;
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] constructorArgs = new Object[]{"", "", "", "", "", ""};
                String pattern = "";
                defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, pattern, constructorArgs);
            case 3:
                return new ProtoSettingsMessage();
            case 4:
                return new WrapperImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Class<ProtoSettingsMessage> targetClass = ProtoSettingsMessage.class;
                return GeneratedMessageLite3.newParser(targetClass);
            default:
                return null;
        }
    }
}
