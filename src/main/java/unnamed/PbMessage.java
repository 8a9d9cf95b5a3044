/*
 * Message class holding two ints and two nested messages, with a default instance registered once
 * in the static block.
 */
package unnamed;

public final class PbMessage extends GeneratedMessageLite2 implements ProtoDispatcher {
    private static final PbMessage DEFAULT_INSTANCE;
    private int flags_;
    private int version_;
    private DataMessage data_;
    private ConfigMessage config_;

    static {
        PbMessage instance = new PbMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite2.registerDefaultInstance(PbMessage.class, instance);

    }

    @Override
    public final Object dispatch(int method) {
        // The method number minus one picks the result. 1 gives byte 1; 3 gives the schema object,
        // with EnumVerifiers.DEFAULT among its entries; 4 gives a new message; 5 gives a builder;
        // 6 gives the default instance. 2 and every other number reach default, which throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", EnumVerifiers.DEFAULT, "", ""};
                return new ProtoFactory(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new PbMessage();
            case 4:
                return new PbMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
