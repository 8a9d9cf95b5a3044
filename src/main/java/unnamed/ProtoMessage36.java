/*
 * Message with two int fields and one boolean field. Its single shared default instance is
 * registered with GeneratedMessageLite2 when the class loads, and dynamicMethod hands the runtime
 * its schema, fresh instances, builders or that default.
 */
package unnamed;

public final class ProtoMessage36 extends GeneratedMessageLite2 implements ProtoDispatcher {
    private static final ProtoMessage36 DEFAULT_INSTANCE = new ProtoMessage36();
    private int zzd;
    private int zze;
    private boolean zzf;

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers execute in source
        // order.
        GeneratedMessageLite2.registerDefaultInstance(ProtoMessage36.class, ProtoMessage36.DEFAULT_INSTANCE);
    }

    // Protobuf runtime hooks selected by method - 1: 0 initialization flag, 2 schema info,
    // 3 new instance, 4 builder, 5 default instance.
    @Override
    public final Object dynamicMethod(int method) {
        Object[] objects;
        switch(method - 1) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                throw null;
            }
            case 2: {
                objects = new Object[]{"", "", FieldVerifier.INSTANCE, ""};
                return new MessageSchema(ProtoMessage36.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                // Returns a new object on every call, unlike case 5, which always returns the one
                // shared default.
                return new ProtoMessage36();
            }
            case 4: {
                return new ProtoMessage36Builder(ProtoMessage36.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoMessage36.DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }
}
