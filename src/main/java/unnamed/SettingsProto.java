/*
 * Protobuf message with one boolean, one float and four int fields; mode_ starts at 2 rather than
 * 0. Class loading registers one shared default instance, which dynamicMethod returns directly or
 * wraps in builders.
 */
package unnamed;

public final class SettingsProto
extends ProtoBase
implements fx9 {
    private static final SettingsProto DEFAULT_INSTANCE;
    private boolean enabled_;
    private float ratio_;
    private int limit_;
    private int offset_;
    private int count_;
    private int mode_ = 2;

    static {
        SettingsProto settingsProto;
        DEFAULT_INSTANCE = settingsProto = new SettingsProto();
        ProtoBase.registerDefaultInstance(SettingsProto.class, settingsProto);
    }

    // Answers the proto runtime's requests, selected by the 1-based method index
    @Override
    public final Object dynamicMethod(int second, ProtoBase object) {
        // The runtime passes a 1-based index. For example, 1 gives byte 1, 4 gives a fresh empty
        // message, 5 gives a builder, and 6 returns the shared default. 2 and any unhandled index
        // give null.
        int methodIndex = second - 1;
        if (methodIndex != 0) {
            if (methodIndex == 2) {
                Object[] objects = new Object[]{"", "", EnumVerifierSet.SHARED_VERIFIER, "", ValidStateChecker.INSTANCE, "", SecondaryEnumVerifier.INSTANCE, "", ""};
                return new ProtoInfo(DEFAULT_INSTANCE, "", objects);
            }
            if (methodIndex != 3) {
                if (methodIndex != 4) {
                    if (methodIndex != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ProtoBuilder(DEFAULT_INSTANCE);
            }
            return new SettingsProto();
        }
        return (byte)1;
    }
}
