/*
 * Message type with one shared default instance, registered with the base class when the class
 * loads. dynamicMethod answers the base class's numbered requests.
 */
package unnamed;

public final class ProtoOptionsMessage extends GeneratedMessageLite2 implements ProtoDispatcher {
    private static final ProtoOptionsMessage DEFAULT_INSTANCE = new ProtoOptionsMessage();
    private int bitField0_;
    private int extensionsCount_;
    private ExtensionsMessage extensions_;

    static {
        GeneratedMessageLite2.registerDefault(ProtoOptionsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The switch is on i-1. Requests 1, 3, 4, 5 and 6 return a constant byte 1, a ProtoFactory
        // built from the default instance, a fresh message, a MessageWrapper around the default,
        // and the default itself. Request 2 and any other number throw NullPointerException.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
            default:
                throw null;
            case 2:
                return new ProtoFactory(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoEnumVerifier.INSTANCE, ""});
            case 3:
                return new ProtoOptionsMessage();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
