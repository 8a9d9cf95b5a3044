/*
 * Protobuf-lite message with a count, a header message, a payload and a presence bit field. One
 * default instance is created when the class loads and is registered with the runtime.
 * dynamicMethod answers the runtime's numbered requests.
 */
package unnamed;

public final class ActivityTransitionEventProto extends GeneratedMessageLite2 implements ProtoDispatcher {
    private static final ActivityTransitionEventProto DEFAULT_INSTANCE;
    private int bitField0_;
    private int count_;
    private ProtoMessage28 header_;
    private ProtoPayload payload_;

    static {
        ActivityTransitionEventProto defaultInstance = new ActivityTransitionEventProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite2.registerDefaultInstance(ActivityTransitionEventProto.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The selector is shifted down by one. So 1 reports initialized, 3 gives schema info, 4 a
        // new message, 5 a builder over the default instance and 6 the default instance. Anything
        // else, including 2, throws NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", ProtoHelpers.FIELD_VERIFIER, ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ActivityTransitionEventProto();
            case 4:
                return new RendererWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
