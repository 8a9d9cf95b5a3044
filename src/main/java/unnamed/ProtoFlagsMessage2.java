/*
 * A protobuf-lite message with a presence bit field and a boolean flag. The default instance is
 * registered at class load. dynamicMethod maps runtime requests to initialization state, schema
 * info, new instances, a ProtoMessageDefault builder or the default instance.
 */
package unnamed;

public final class ProtoFlagsMessage2 extends ProtoBase implements LiteMessage {


    private static final ProtoFlagsMessage2 DEFAULT_INSTANCE;
    private int bitField0_;
    private boolean enabled_;

    static {
        ProtoFlagsMessage2 q = new ProtoFlagsMessage2();
        DEFAULT_INSTANCE = q;
        ProtoBase.registerDefaultInstance(ProtoFlagsMessage2.class, q);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, ProtoBase message) {
        // After the shift by one, request 1 gives byte 1, 3 gives schema info, 4 a new instance, 5
        // a builder and 6 the default instance; any other request gives null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ProtoFlagsMessage2();
            case 4:
                return new ProtoMessageDefault(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
