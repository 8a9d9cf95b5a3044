/*
 * Message-style settings record with three string fields and two int fields. Its default instance
 * is created and registered when the class loads, and dynamicMethod answers requests for
 * instances, builders and schema info from it.
 */
package unnamed;

public final class RequestSettings extends ProtoBase implements MessageAccessor {
    private static final RequestSettings DEFAULT_INSTANCE;
    private String model;
    private String sourceLang;
    private String targetLang;
    private int flags;
    private int retryCount;

    static {
        DEFAULT_INSTANCE = new RequestSettings();
        ProtoBase.registerDefaultInstance(RequestSettings.class, DEFAULT_INSTANCE);
    }

    public RequestSettings() {
        this.sourceLang = "";
        this.targetLang = "";
        this.model = "";
    }

    @Override // unnamed.ProtoBase
    public final Object dynamicMethod(int method, ProtoBase arg) {
        // Cases are offset by one. Method 1 returns the byte 1, 3 the schema info, 4 a new
        // instance, 5 a builder over the default and 6 the default itself. Method 2 and any other
        // value return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new ProtoInfo(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", "", "", ZeroToTwoChecker.INSTANCE});
            case 3:
                return new RequestSettings();
            case 4:
                return new RequestSettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
