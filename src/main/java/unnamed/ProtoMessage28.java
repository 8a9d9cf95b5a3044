/*
 * Declares a lite protobuf message whose dispatch hook answers by operation code. The codes cover
 * the initialization check, schema info, a new instance, a builder and the shared default
 * instance.
 */
package unnamed;

public final class ProtoMessage28 extends GeneratedMessageLite2 implements ProtoDispatcher {
    /**
     * The default instance is registered in the static block so the message base class can look it
     * up by class.
     */
    private static final ProtoMessage28 DEFAULT_INSTANCE = new ProtoMessage28();
    private int flags;
    private ConfigMessage config_;
    private ResponseMessage payload_;

    static {
        GeneratedMessageLite2.registerDefaultInstance(ProtoMessage28.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int op) {
        switch (op) {
            case 1:
                return (byte) 1;
            case 3: {
                Object[] objects = { "", "", "" };
                return new ProtoFactory(
                        DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 4:
                return new ProtoMessage28();
            case 5:
                return new ProtoMessage28Builder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
        }
        // Any other code throws NullPointerException, since throwing null raises one.
        throw null;
    }
}
