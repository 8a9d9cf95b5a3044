/*
 * Message class with one shared default instance, registered when the class loads. dispatch
 * selects what to return by a 1-based method code.
 */
package unnamed;

public final class ProtoConfig4 extends GeneratedMessageLite2 implements ProtoDispatcher {
    private static final ProtoConfig4 DEFAULT_INSTANCE;
    private int bitField0;
    private boolean firstFlag;
    private boolean secondFlag;
    private boolean thirdFlag;
    private boolean fourthFlag;
    private String name = "";
    private String description = "";

    static {
        ProtoConfig4 protoConfig4 = new ProtoConfig4();
        DEFAULT_INSTANCE = protoConfig4;
        // Registration runs once, in the class initializer, before any dispatch call can use
        // DEFAULT_INSTANCE.
        GeneratedMessageLite2.registerDefaultInstance(ProtoConfig4.class, protoConfig4);
    }

    @Override
    public final Object dispatch(int i) {
        byte b;
        // The code is shifted to zero-based. For example, dispatch(5) reaches case 4 and returns a
        // builder, dispatch(4) returns a new message, and dispatch(6) returns the shared default.
        switch (i - 1) {
            case 0:
                b = 1;
                return Byte.valueOf(b);
            case 2:
                // Seven-element argument array passed with the default instance into ProtoFactory.
                Object[] objArr = {"", "", "", "", "", "", ""};
                ProtoConfig4 defaultInstance = DEFAULT_INSTANCE;
                return new ProtoFactory(defaultInstance, "", objArr);
            case 3:
                return new ProtoConfig4();
            case 4:
                return new ProtoConfig4Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
