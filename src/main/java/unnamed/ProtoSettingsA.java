/*
 * Message type with flag bits, a scale and three long time fields. Its shared default instance is
 * registered with bw9 when the class loads, and p dispatches on an operation code.
 */
package unnamed;

public final class ProtoSettingsA extends bw9 implements fx9 {
    private static final ProtoSettingsA DEFAULT_INSTANCE;
    private int flags_;
    private float scale_;
    private long startTime_;
    private long endTime_;
    private long duration_;

    static {
        ProtoSettingsA defaultInstance = new ProtoSettingsA();
        DEFAULT_INSTANCE = defaultInstance;
        bw9.l(ProtoSettingsA.class, defaultInstance);
    }

    @Override
    public final Object p(int i, bw9 other) {
        // Codes are shifted down by 1. Operation 0 returns byte 1, 2 returns an nx9 over the
        // default instance, 3 a new instance, 4 a builder on the default, and 5 the default
        // itself; any other code returns null. For example, p(5, x) gives a ProtoSettingsABuilder.
        int operation = i - 1;
        if (operation == 0) {
            return (byte) 1;
        }
        if (operation != 2) {
            if (operation != 3) {
                if (operation != 4) {
                    return operation != 5 ? null : DEFAULT_INSTANCE;
                }
                return new ProtoSettingsABuilder(DEFAULT_INSTANCE);
            }
            return new ProtoSettingsA();
        }
        Object[] objArr = {"", "", "", "", ""};
        ProtoSettingsA protoSettingsA = DEFAULT_INSTANCE;
        return new nx9(protoSettingsA, "", objArr);
    }
}
