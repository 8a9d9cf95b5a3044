/*
 * Lite message holding a flag, a float ratio and an int counter, with dynamicMethod answering
 * numbered requests from the message runtime. A static block creates the single default instance
 * and registers it with ProtoBase under this class.
 */
package unnamed;

public final class FloatSettings extends ProtoBase implements MessageLiteOrBuilder {
    private static final FloatSettings DEFAULT_INSTANCE;
    private boolean enabled_;
    private float ratio_;
    private int counter_;

    @Override
    public final Object dynamicMethod(int i, ProtoBase other) {
        // The selector is shifted by one: i=1 returns 1, i=3 schema info, i=4 a new message, i=5 a
        // builder over the default, i=6 the default itself; i=2 and any other value return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoInfo(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", ""});
            case 3:
                return new FloatSettings();
            case 4:
                return new FloatSettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // The default instance must exist before registration, because dynamicMethod also returns
        // it for the builder and schema cases.
        FloatSettings instance = new FloatSettings();
        DEFAULT_INSTANCE = instance;
        ProtoBase.registerDefaultInstance(FloatSettings.class, instance);
    }
}
