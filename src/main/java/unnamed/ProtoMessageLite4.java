/*
 * Lite protobuf-style message whose static block creates DEFAULT_INSTANCE and registers it with
 * ProtoBase; dynamicMethod maps an operation number to a result.
 */
package unnamed;

public final class ProtoMessageLite4 extends ProtoBase implements fx9 {
    private static final ProtoMessageLite4 DEFAULT_INSTANCE;
    private int bitField;
    private int intValue;
    private int secondIntValue;
    private float floatValue;
    private iw9 elements = EmptyUnknownFields.EMPTY;
    private String stringValue = "";

    static {
        ProtoMessageLite4 protoMessageLite4 = new ProtoMessageLite4();
        DEFAULT_INSTANCE = protoMessageLite4;
        ProtoBase.registerDefaultInstance(ProtoMessageLite4.class, protoMessageLite4);
    }

    @Override
    public final Object dynamicMethod(int i, ProtoBase protoBase) {
        // Operations are numbered from 1: 1 gives byte 1, 3 the message info, 4 a new instance, 5
        // a ProtoWrapper around the default, 6 the default itself; 2 and unknown numbers give
        // null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new ProtoMessageLite4();
            case 4:
                return new ProtoWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
