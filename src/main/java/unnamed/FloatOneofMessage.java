/*
 * Message type whose dispatch method returns the default instance, a new instance, a builder or
 * schema info according to an operation code, with the default registered at class load.
 */
package unnamed;

public final class FloatOneofMessage extends ProtoBase implements MessageView {
    private static final FloatOneofMessage DEFAULT_INSTANCE;
    private Object value;
    private float floatValue;
    private int flags = 0;

    @Override
    public final Object dispatch(int i, ProtoBase messageLite) {
        Object newMessage = null;
        // Switches on i - 1: i = 1 returns byte 1, i = 3 schema info, i = 4 a new empty message, i
        // = 5 a builder over the default, i = 6 the default itself; i = 2 and any other value
        // return null.
        switch (i - 1) {
            default:
                break;
            case 0:
                newMessage = (byte) 1;
                break;
            case 2:
                Object[] objArr = {"", "", ""};
                FloatOneofMessage defaultInstance = DEFAULT_INSTANCE;
                newMessage = new ProtoInfo(defaultInstance, "", objArr);
                break;
            case 3:
                newMessage = new FloatOneofMessage();
                break;
            case 4:
                newMessage = new FloatOneofMessageBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                newMessage = DEFAULT_INSTANCE;
                break;
        }
        return newMessage;
    }

    static {
        // Created and registered with ProtoBase once when the class loads; dispatch for i = 3, 5
        // and 6 uses this same object.
        FloatOneofMessage defaultInstance = new FloatOneofMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoBase.registerDefault(FloatOneofMessage.class, defaultInstance);
    }
}
