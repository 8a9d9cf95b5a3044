/*
 * Lite protobuf message with a sub-message, a double and a boolean. The message runtime reaches
 * its behaviour through dispatch, which it calls with an operation number.
 */
package unnamed;

public final class DoubleFlagMessage extends ProtoBase implements LiteMessageContract {
    private static final DoubleFlagMessage DEFAULT_INSTANCE;
    // fields are filled reflectively by the message runtime
    private int bitField0;
    private ProtoUnknownFieldMessage subMessage;
    private double ratio;
    private boolean enabled;

    static {
        DoubleFlagMessage defaultInstance = new DoubleFlagMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering the default instance lets the runtime find it by class before any instance
        // is created.
        ProtoBase.registerDefault(DoubleFlagMessage.class, defaultInstance);
    }

    @Override
    public final Object dispatch(int what, ProtoBase other) {
        // Operation numbers start at 1, and subtracting 1 maps them to the cases: 4 builds a new
        // instance and 6 returns the shared default.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new DoubleFlagMessage();
            case 4:
                return new DelegateWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
