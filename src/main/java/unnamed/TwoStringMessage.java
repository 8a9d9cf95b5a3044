/*
 * Protobuf-lite message with a double field and two string fields that start empty rather than
 * null; its default instance is created and registered when the class loads.
 */
package unnamed;

public final class TwoStringMessage extends ProtoBase implements MessageView {
    private static final TwoStringMessage DEFAULT_INSTANCE;
    private double doubleValue;
    private String firstString = "";
    private String secondString = "";

    static {
        TwoStringMessage twoStringMessage = new TwoStringMessage();
        DEFAULT_INSTANCE = twoStringMessage;
        ProtoBase.registerDefaultInstance(TwoStringMessage.class, twoStringMessage);
    }

    // Dispatches on the unboxed protobuf-lite operation code
    @Override // unnamed.ProtoBase
    public final Object dispatch(int i, ProtoBase protoBase) {
        // After subtracting 1, code 0 returns byte 1, 2 the message info, 3 a new message, 4 a
        // WrappedTranslateProvider builder over the default, and 5 the default; any other code
        // returns null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            if (i2 == 3) {
                return new TwoStringMessage();
            }
            if (i2 == 4) {
                return new WrappedTranslateProvider(DEFAULT_INSTANCE);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return (byte) 1;
    }
}
