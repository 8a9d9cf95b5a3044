package unnamed;

public final class LogEventMessage extends GeneratedMessageLite3 implements Provider3 {
    private static final LogEventMessage DEFAULT_INSTANCE = new LogEventMessage();
    private int zzb;
    private int zzd;
    private int zze;
    private int zzf;

    static {
        GeneratedMessageLite3.registerDefaultInstance(LogEventMessage.class, DEFAULT_INSTANCE);
    }

    public static LogEventBuilder newBuilder() {
        return (LogEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LogEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setNetworkType(int i) {
        this.zze = Preconditions3.toStoredValue(i);
        this.zzb |= 2;
    }

    public final int getPlatform() {
        int i;
        int platform = this.zzd;
        if (platform == 0) {
            i = 1;
        } else if (platform == 1) {
            i = 2;
        } else if (platform == 2) {
            i = 3;
        } else if (platform == 3) {
            i = 4;
        } else {
            i = platform != 4 ? 0 : 5;
        }
        if (i != 0) {
            return i;
        }
        return 1;
    }

    public final int getLogSource() {
        int i;
        int logSource = this.zzf;
        if (logSource == 0) {
            i = 1;
        } else if (logSource == 1) {
            i = 2;
        } else if (logSource == 2) {
            i = 3;
        } else if (logSource == 3) {
            i = 4;
        } else if (logSource == 4) {
            i = 5;
        } else if (logSource == 5) {
            i = 6;
        } else {
            i = 0;
        }
        if (i != 0) {
            return i;
        }
        return 1;
    }

    public final void setPlatform(int i) {
        this.zzd = i - 1;
        this.zzb |= 1;
    }

    public final void setLogSource(int i) {
        this.zzf = i - 1;
        this.zzb |= 4;
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                LogSourceVerifier logSourceVerifier = LogSourceVerifier.INSTANCE;
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", PlatformVerifier.INSTANCE, "", FlagChecker.INSTANCE, "", logSourceVerifier});
            }
            case 3:
                return new LogEventMessage();
            case 4:
                return new LogEventBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite3.newParser(LogEventMessage.class);
            default:
                return null;
        }
    }

    public final int getNetworkType() {
        int a = Preconditions3.fromStoredValue(this.zze);
        if (a != 0) {
            return a;
        }
        return 1;
    }
}
