/*
 * Protobuf-lite style message with an int field, a ProtoConfigMessage2 and a ProtoTimerConfig,
 * registered as its class's default instance when the class loads. invokeMethod switches on method
 * minus one: 0 returns 1, 2 a MessageSchemaInfo built from the default instance, an info string
 * and an object array, 3 a new empty instance, 4 a ProtoWrapper over the default instance and 5
 * the default instance itself.
 */
package unnamed;

public final class ProtoMessageV2 extends GeneratedMessageLite2
    implements ProtoDispatcher {

    private static final ProtoMessageV2 DEFAULT_INSTANCE;

    private int zzd;
    private ProtoConfigMessage2 zze;
    private ProtoTimerConfig zzf;

    static {
        ProtoMessageV2 protoMessageV2 = new ProtoMessageV2();
        DEFAULT_INSTANCE = protoMessageV2;
        GeneratedMessageLite2.registerDefaultInstance(ProtoMessageV2.class, protoMessageV2);
    }

    @Override
    public final Object invokeMethod(
        int method) {
        // Example: method 6 maps to case 5 and returns the shared default instance.
        switch (method - 1) {
            case 0: {
                // Returns 1 on every call; this class keeps no memoized state.
                return (byte) 1;
            }
            case 2: {
                Object[] objects = new Object[] {
                    "",
                    "",
                    "",
                };
                String info = "";
                return new MessageSchemaInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new ProtoMessageV2();
            case 4:
                return new ProtoWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

}
