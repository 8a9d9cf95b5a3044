/*
 * Protobuf-lite message with a limit and a phase field, created through the shared
 * generated-message runtime. A default instance is built and registered when the class loads.
 * dynamicMethod answers the runtime's numbered requests: initialization state, schema with its two
 * field verifiers, new instance, builder and default instance.
 */
package unnamed;

public final class ConfigProtoMessage2 extends GeneratedMessageLite2 implements ProtoDispatcher {
    private static final ConfigProtoMessage2 DEFAULT_INSTANCE;
    private int bitField0_;
    private int minuteLimit_;
    private int phase_;

    static {
        ConfigProtoMessage2 messageLite = new ConfigProtoMessage2();
        DEFAULT_INSTANCE = messageLite;
        GeneratedMessageLite2.registerDefaultInstance(ConfigProtoMessage2.class, messageLite);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The request code is shifted down by one. Any code without a case throws a
        // NullPointerException through throw null.
        switch (i - 1) {
            case 0:
                // Always reports the message as initialized, since it has no required fields to
                // check.
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[5];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = LimitVerifier.INSTANCE;
                objArr[3] = "";
                objArr[4] = PhaseVerifier.INSTANCE;
                return new MessageSchema(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ConfigProtoMessage2();
            case 4:
                return new ProtoWrapper2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
