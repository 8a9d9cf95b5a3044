/*
 * A lite protobuf message with a presence bitfield, two booleans and four enum-valued ints. A
 * default instance is registered when the class loads, and dynamicMethod answers the runtime's
 * numbered requests.
 */
package unnamed;

public final class ProtoMessageLite3 extends GeneratedMessageLite2 implements ProtoDispatcher {
    private static final ProtoMessageLite3 DEFAULT_INSTANCE;
    private int presenceBits;
    private int firstEnum;
    private boolean firstFlag;
    private boolean secondFlag;
    private int secondEnum;
    private int thirdEnum;
    private int fourthEnum;

    static {
        DEFAULT_INSTANCE = new ProtoMessageLite3();
        GeneratedMessageLite2.registerDefaultInstance(ProtoMessageLite3.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Requests are numbered from 1. After subtracting 1: 0 returns the initialized byte 1, 2
        // returns the schema factory with enum verifiers, 3 a new empty message, 4 a builder over
        // the default instance, and 5 the default instance.
        switch(method - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                return new ProtoFactory(ProtoMessageLite3.DEFAULT_INSTANCE, "", new Object[]{"", "", ModeType.VERIFIER, "", "", "", StateType.VERIFIER, "", LevelType.VERIFIER, "", KindType.VERIFIER});
            }
            case 3: {
                return new ProtoMessageLite3();
            }
            case 4: {
                return new TaskDelegate(ProtoMessageLite3.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoMessageLite3.DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }
}
