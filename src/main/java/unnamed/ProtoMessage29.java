/*
 * Message type with one default instance, created and registered with ProtoBase when the class
 * loads.
 */
package unnamed;

public final class ProtoMessage29 extends ProtoBase implements fx9 {
    private static final ProtoMessage29 DEFAULT_INSTANCE;
    private int bitField;
    private DefaultProtoMessage2 subMessage;
    private iw9 fieldList = EmptyUnknownFields.EMPTY;

    static {
        ProtoMessage29 protoMessage = new ProtoMessage29();
        DEFAULT_INSTANCE = protoMessage;
        ProtoBase.registerDefault(ProtoMessage29.class, protoMessage);
    }

    // Answers the base class's requests by operation number.
    @Override
    public final Object dispatch(int operationId, ProtoBase operand) {
        // The id is shifted down by one: 1 yields byte 1, 3 a ProtoInfo, 4 a new empty message, 5
        // a builder on the default instance, and 6 the default instance itself. An id of 2 or any
        // other id yields null.
        switch (operationId - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", SubMessageType.class, ""});
            case 3:
                return new ProtoMessage29();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
