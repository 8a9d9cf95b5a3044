/*
 * Message type with a bit field, two nested configs, three flags and two floats. Its default
 * instance is registered with bw9 when the class loads, and p dispatches on an operation code.
 */
package unnamed;

public final class ProtoSettingsB extends bw9 implements fx9 {
    private static final ProtoSettingsB DEFAULT_INSTANCE;
    private int bitField_;
    private IdleConfig idle_;
    private IntervalConfig interval_;
    private boolean errorsOnly_;
    /**
     * These non-zero initial values apply to every instance made by the constructor, including
     * DEFAULT_INSTANCE.
     */
    private boolean batch_ = true;
    private boolean compress_ = true;
    private float compressThreshold_ = 0.7f;
    private float samplingRate_ = 0.8f;

    static {
        ProtoSettingsB defaultInstance = new ProtoSettingsB();
        DEFAULT_INSTANCE = defaultInstance;
        bw9.l(ProtoSettingsB.class, defaultInstance);
    }

    @Override
    public final Object p(int i, bw9 other) {
        // The dispatch matches ProtoSettingsA. For example, p(4, x) gives operation 3 and a fresh
        // ProtoSettingsB with batch and compress on, threshold 0.7 and sampling rate 0.8.
        int operation = i - 1;
        if (operation == 0) {
            return (byte) 1;
        }
        if (operation != 2) {
            if (operation != 3) {
                if (operation != 4) {
                    return operation != 5 ? null : DEFAULT_INSTANCE;
                }
                return new ProtoSettingsBBuilder(DEFAULT_INSTANCE);
            }
            return new ProtoSettingsB();
        }
        Object[] objArr = {"", "", "", "", "", "", "", ""};
        ProtoSettingsB protoSettingsB = DEFAULT_INSTANCE;
        return new nx9(protoSettingsB, "", objArr);
    }
}
