/*
 * Lite protobuf message with a single default instance that is built and registered when the class
 * loads. dispatch() is the generated hook that answers by operation number, shifted down by one
 * for the switch.
 */
package unnamed;

public final class LiteMessage extends GeneratedMessageLite2 implements ProtoDispatcher {
    private static final LiteMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private int version_;

    @Override
    public final Object dispatch(int i) {
        int switchResult = i;
        // For example, i=1 gives byte 1, i=3 gives the schema factory, i=4 a new instance, i=5 an
        // RbdWrapper and i=6 the default instance. Any other value, including 2, throws
        // NullPointerException.
        switch (switchResult - 1) {
            case 0:
                byte byteResult = 1;
                return Byte.valueOf(byteResult);
            case 2:
                Object[] objects = new Object[]{"", "", EnumVerifiers.DEFAULT};
                LiteMessage defaultInstance = DEFAULT_INSTANCE;
                return new ProtoFactory(defaultInstance, "", objects);
            case 3:
                LiteMessage objectString2 = new LiteMessage();
                return objectString2;
            case 4:
                RbdWrapper sandboxString = new RbdWrapper(DEFAULT_INSTANCE);
                return sandboxString;
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        // Registration must run before any dispatch call returns DEFAULT_INSTANCE.
        LiteMessage defaultInstance = new LiteMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite2.registerDefaultInstance(LiteMessage.class, defaultInstance);
    }
}
