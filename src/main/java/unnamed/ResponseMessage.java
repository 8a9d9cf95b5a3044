/*
 * A message type with no fields. Its static block builds and registers the default instance, and
 * dispatch maps request codes to the initialized flag, layout info, a new instance, a
 * ResponseMessageBuilder or the default instance.
 */
package unnamed;

public final class ResponseMessage extends GeneratedMessageLite2 implements ProtoDispatcher {
    private static final ResponseMessage DEFAULT_INSTANCE;

    static {
        ResponseMessage defaultInstance = new ResponseMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite2.registerDefaultInstance(ResponseMessage.class, defaultInstance);
    }

    @Override
    public final Object dispatch(int i) {
        // Codes 1, 3, 4, 5 and 6 select cases 0, 2, 3, 4 and 5; code 2 or anything else reaches
        // throw null and raises a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                ResponseMessage defaultInstance = DEFAULT_INSTANCE;
                return new MessageLayout(defaultInstance, "", null);
            case 3:
                return new ResponseMessage();
            case 4:
                return new ResponseMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
