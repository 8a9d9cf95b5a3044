/*
 * Message type with one default instance, created and registered with ProtoBase when the class
 * loads; dispatch serves the runtime's numbered requests from it.
 */
package unnamed;

public final class CaptureSettingsMessage extends ProtoBase implements MessageLiteOrBuilder {

    private static final CaptureSettingsMessage DEFAULT_INSTANCE;
    static {
        CaptureSettingsMessage message = new CaptureSettingsMessage();
        DEFAULT_INSTANCE = message;
        ProtoBase.registerDefaultInstance(CaptureSettingsMessage.class, message);
    }

    private UnknownFieldSet items;

    public CaptureSettingsMessage() {
        // Every new message starts with the shared empty unknown-field set.
        items = EmptyUnknownFields.EMPTY;
    }

    @Override
    public final Object dispatch(int methodToInvoke, ProtoBase arg) {
        // Requests are one-based: 1 returns the byte 1, 3 the ProtoInfo, 4 a new message, 5 a
        // FullMessageBuilder over the default, and 6 the default itself; 2 and any other value
        // return null.
        int index = methodToInvoke - 1;
        switch (index) {
            case 0:
                return (byte) 1;
            case 1:
                break;
            case 2:
                // The schema info pairs the default instance with a two-slot array holding a
                // string and the DefaultInstanceMessage class.
                Object[] objects = new Object[2];
                objects[0] = "";
                objects[1] = DefaultInstanceMessage.class;
                CaptureSettingsMessage instance = DEFAULT_INSTANCE;
                return new ProtoInfo(instance, "", objects);
            case 3:
                return new CaptureSettingsMessage();
            case 4:
                return new FullMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
        return null;
    }
}
