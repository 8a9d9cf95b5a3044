/*
 * Protobuf-lite message with a float field and an Object payload_ field; its shared default
 * instance is created and registered when the class loads.
 */
package unnamed;

public final class SingleFloatMessage extends ProtoBase implements MessageView {
    private static final SingleFloatMessage DEFAULT_INSTANCE;
    private int bitField = 0;
    private Object payload_;
    private float floatValue;

    static {
        SingleFloatMessage singleFloatMessage = new SingleFloatMessage();
        DEFAULT_INSTANCE = singleFloatMessage;
        ProtoBase.registerDefaultInstance(SingleFloatMessage.class, singleFloatMessage);
    }

    // Dispatches on the unboxed protobuf-lite operation code
    @Override // unnamed.ProtoBase
    public final Object dispatch(int i, ProtoBase protoBase) {
        // After subtracting 1, code 0 returns byte 1, 2 the message info, 3 a new instance, 4 a
        // builder over the default, and 5 the default itself; 1 and any other code return null.
        // E.g. code 4 becomes 3 and returns a new empty message.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ValueMessage.class});
            }
            if (i2 == 3) {
                return new SingleFloatMessage();
            }
            if (i2 == 4) {
                return new SingleFloatMessageBuilder(DEFAULT_INSTANCE);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return (byte) 1;
    }
}
