/*
 * A message type with no fields. Its static block creates and registers the single default
 * instance, and dispatch answers numeric requests with the initialized flag, layout info, a new
 * instance, a builder or the default.
 */
package unnamed;

public final class ModelMessage2 extends GeneratedMessageLite2 implements ProtoDispatcher {
    private static final ModelMessage2 DEFAULT_INSTANCE;

    static {
        ModelMessage2 defaultInstance = new ModelMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite2.registerDefaultInstance(ModelMessage2.class, defaultInstance);
    }

    @Override
    public final Object dispatch(int i) {
        // Codes 1, 3, 4, 5 and 6 reach cases 0, 2, 3, 4 and 5; code 2 or any other value hits
        // throw null, which raises a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                ModelMessage2 defaultInstance = DEFAULT_INSTANCE;
                return new MessageLayout(defaultInstance, "", null);
            case 3:
                return new ModelMessage2();
            case 4:
                return new TransformedBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
