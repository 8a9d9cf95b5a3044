/*
 * A generated lite protobuf message with three int fields that registers its shared default
 * instance when the class loads; invokeMethod answers the runtime's numbered requests for
 * instances, builders and the schema.
 */
package unnamed;

public final class ProtoMessage15 extends GeneratedMessageLite2 implements ProtoDispatcher {
    private static final ProtoMessage15 DEFAULT_INSTANCE = new ProtoMessage15();
    // Fields are accessed reflectively by the message schema.
    private int zzd;
    private int zze;
    private int zzf;

    static {
        GeneratedMessageLite2.registerDefaultInstance(ProtoMessage15.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object invokeMethod(int methodToInvoke) {
        // The request number is shifted down by one, so 1 returns the byte 1, 3 the schema
        // factory, 4 a new instance, 5 a builder and 6 the shared default; 2 and any other number
        // reach throw null, which throws a NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", FieldTypes.OBJECT, "", Encoding.TYPE};
                ProtoMessage15 protoMessage15 = DEFAULT_INSTANCE;
                return new ProtoFactory(protoMessage15, "", objArr);
            case 3:
                return new ProtoMessage15();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
