package unnamed;

public final class TranslationRecord2 extends GeneratedMessageLite3 implements Provider3 {
    private static final TranslationRecord2 DEFAULT_INSTANCE = new TranslationRecord2();
    // Field names are resolved by name from the message info built in dynamicMethod.
    private int zzb;
    private long zzg;
    private long zzk;
    private LazyField4 zzl;
    private LazyField4 zzm = zzl = LazyField4.EMPTY;
    private String zzd = "";
    private String zze = "";
    private String zzf = "";
    private String zzh = "";
    private String zzi = "";
    private String zzj = "";
    private String zzn = "";

    static {
        GeneratedMessageLite3.registerDefaultInstance(TranslationRecord2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", new FieldInfo2(WireValueType.STRING, WireValueType.STRING, ""), "", new FieldInfo2(WireValueType.STRING, WireValueType.STRING, ""), ""});
        } else if (i2 == 3) {
            return new TranslationRecord2();
        } else {
            if (i2 != 4) {
                if (i2 == 6) {
                    return GeneratedMessageLite3.createParser(TranslationRecord2.class);
                }
                return i2 != 5 ? null : DEFAULT_INSTANCE;
            }
            return new DefaultHolder3(DEFAULT_INSTANCE);
        }
    }

    public final long getStartTime() {
        return this.zzg;
    }

    public final void clearEngine() {
        this.zzb &= -65;
        this.zzj = DEFAULT_INSTANCE.zzj;
    }

    public final void clearLanguageCode() {
        this.zzb &= -5;
        this.zzf = DEFAULT_INSTANCE.zzf;
    }

    public final void clearRequestId() {
        this.zzb &= -257;
        this.zzn = DEFAULT_INSTANCE.zzn;
    }

    public final void clearSourceLanguage() {
        this.zzb &= -17;
        this.zzh = DEFAULT_INSTANCE.zzh;
    }

    public final void clearSourceText() {
        this.zzb &= -2;
        this.zzd = DEFAULT_INSTANCE.zzd;
    }

    public final void clearTargetLanguage() {
        this.zzb &= -33;
        this.zzi = DEFAULT_INSTANCE.zzi;
    }

    public final void clearTargetText() {
        this.zzb &= -3;
        this.zze = DEFAULT_INSTANCE.zze;
    }

    public final boolean hasEngine() {
        return (this.zzb & 64) != 0;
    }

    public final boolean hasLanguageCode() {
        return (this.zzb & 4) != 0;
    }

    public final boolean hasRequestId() {
        return (this.zzb & 256) != 0;
    }

    public final boolean hasSourceLanguage() {
        return (this.zzb & 16) != 0;
    }

    public final boolean hasSourceText() {
        return (this.zzb & 1) != 0;
    }

    public final boolean hasStartTime() {
        return (this.zzb & 8) != 0;
    }

    public final boolean hasTargetLanguage() {
        return (this.zzb & 32) != 0;
    }

    public final boolean hasTargetText() {
        return (this.zzb & 2) != 0;
    }

    public final void setEngine(String str) {
        this.zzb |= 64;
        this.zzj = str;
    }

    public final void setLanguageCode(String str) {
        this.zzb |= 4;
        this.zzf = str;
    }

    public final void setStartTime(long j) {
        this.zzb |= 8;
        this.zzg = j;
    }

    public final void setSourceLanguage(String str) {
        this.zzb |= 16;
        this.zzh = str;
    }

    public final void setSourceText(String str) {
        this.zzb |= 1;
        this.zzd = str;
    }

    public final void setTargetLanguage(String str) {
        this.zzb |= 32;
        this.zzi = str;
    }

    public final void setTargetText(String str) {
        this.zzb |= 2;
        this.zze = str;
    }

    public final long getDurationMillis() {
        return this.zzk;
    }

    public final LazyField4 getCachedValueA() {
        LazyField4 cachedValueA = this.zzl;
        if (!cachedValueA.isMutable) {
            LazyField4 copy = cachedValueA.mutableCopy();
            this.zzl = copy;
            return copy;
        }
        return cachedValueA;
    }

    public final LazyField4 getCachedValueB() {
        LazyField4 cachedValueB = this.zzm;
        if (!cachedValueB.isMutable) {
            LazyField4 copy = cachedValueB.mutableCopy();
            this.zzm = copy;
            return copy;
        }
        return cachedValueB;
    }

    public final String getEngine() {
        return this.zzj;
    }

    public final String getLanguageCode() {
        return this.zzf;
    }

    public final String getRequestId() {
        return this.zzn;
    }

    public final String getSourceLanguage() {
        return this.zzh;
    }

    public final String getSourceText() {
        return this.zzd;
    }

    public final String getTargetLanguage() {
        return this.zzi;
    }

    public final String getTargetText() {
        return this.zze;
    }

    public final boolean hasDurationMillis() {
        return (this.zzb & 128) != 0;
    }

    public static DefaultHolder3 newBuilder() {
        return (DefaultHolder3) DEFAULT_INSTANCE.createBuilder();
    }

    public static TranslationRecord2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setDurationMillis(long j) {
        this.zzb |= 128;
        this.zzk = j;
    }

    public final void setRequestId(String str) {
        this.zzb |= 256;
        this.zzn = str;
    }
}
