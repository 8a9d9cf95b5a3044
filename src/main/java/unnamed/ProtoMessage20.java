/*
 * Protobuf-lite message with three int fields and one list field; it registers its default
 * instance when the class loads. dispatchMethod answers the runtime's requests for message info,
 * new instances, builders and the default instance.
 */
package unnamed;

public final class ProtoMessage20 extends GeneratedMessageLite2 implements ProtoDispatcher {
    private static final ProtoMessage20 DEFAULT_INSTANCE;

    // Field names are resolved reflectively by the protobuf runtime
    private int zzd;
    private int zze;
    private int zzf;
    /**
     * The list starts as the shared empty list rather than a new one.
     */
    private MessageMarker zzg = ProtobufLists.EMPTY;

    static {
        ProtoMessage20 instance = new ProtoMessage20();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ProtoMessage20.class, instance);
    }

    @Override
    public final Object dispatchMethod(int operation) {
        Object result;
        // The operation is shifted down by one: 1 returns the byte 1, 3 builds the message info, 4
        // a new instance, 5 a builder and 6 the default instance.
        switch (operation - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 2:
                KindHolder kind2 = KindHolder.KIND_TWO;
                Object[] objects = new Object[]{"", "", "", kind2, "", kind2};
                ProtoMessage20 defaultInstance = DEFAULT_INSTANCE;
                result = new ProtoFactory(defaultInstance, "", objects);
                break;
            case 3:
                result = new ProtoMessage20();
                break;
            case 4:
                result = new LiteMessageBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            default:
                // Any other operation, including 2, throws.
                throw null;
        }
        return result;
    }
}
