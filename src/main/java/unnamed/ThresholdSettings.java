/*
 * Lite message holding a flag, a limit, a float ratio, low and high bounds, and a counter. The
 * field initializers give ratio 40.0, low -100 and high 100, so the registered default instance
 * carries these values, not zeros. dynamicMethod answers the runtime's numbered requests.
 */
package unnamed;

public final class ThresholdSettings extends ProtoBase implements MessageLiteOrBuilder {
    private static final ThresholdSettings DEFAULT_INSTANCE;
    private boolean enabled_;
    private int limit_;
    private float ratio_ = 40.0F;
    private int low_ = -100;
    private int high_ = 100;
    private int counter_;

    @Override
    public final Object dynamicMethod(int i, ProtoBase other) {
        // Shifted selector: i=1 returns 1, i=3 schema info, i=4 a new message, i=5 a builder, i=6
        // the default; any other value returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new ThresholdSettings();
            case 4:
                return new ThresholdSettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // Created by the default constructor, so it carries the non-zero defaults above.
        ThresholdSettings instance = new ThresholdSettings();
        DEFAULT_INSTANCE = instance;
        ProtoBase.registerDefaultInstance(ThresholdSettings.class, instance);
    }
}
