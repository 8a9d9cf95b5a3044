/*
 * Lite protobuf-style message with a header and a body field. The static block creates the single
 * default instance and registers it with LiteMessageBase before any other use. dynamicMethod then
 * answers operation requests by code.
 */
package unnamed;

public final class ConfigMessage extends LiteMessageBase implements ProtoDispatcher {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private HeaderMessage header;
    private IntFieldMessage body;

    static {
        ConfigMessage protoContainer = new ConfigMessage();
        DEFAULT_INSTANCE = protoContainer;
        LiteMessageBase.registerDefaultInstance(ConfigMessage.class, protoContainer);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Codes 1 to 6 map to cases 0 to 5. Code 1 always reports initialized (1), and code 2 or
        // any unknown code throws NullPointerException through throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new ProtoFactory(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ConfigMessage();
            case 4:
                return new TextFormatter(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
