/*
 * Generated lite protobuf message. It has one dispatch method that serves the runtime's requests
 * for initialization state, message info, new instances, builders and the shared default instance,
 * which the static block registers.
 */
package unnamed;

public final class ProtoMessage4 extends ProtoBase implements MessageLiteOrBuilder {
    private static final ProtoMessage4 DEFAULT_INSTANCE = new ProtoMessage4();
    /**
     * Presence bits for the optional fields.
     */
    private int bitField0;
    private ProtoMessage43 subMessage;
    private int count;
    private int flags;
    private byte memoizedIsInitialized;
    private String text;
    private ProtoList repeatedValues;
    public ProtoMessage4() {
        // 2 means initialization has not been computed yet. The dispatch method sets it to 0 or 1.
        memoizedIsInitialized = 2;
        text = "";
        repeatedValues = ProtoListSupport.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int methodId, ProtoBase arg) {
        // methodId 1 returns the cached initialization byte, 3 returns the message info, 4 returns
        // a new message, 5 returns a builder over the default instance, and 6 returns the default
        // instance. Every other id, 2 included, stores 1 if arg is non-null and 0 if it is null,
        // then returns null.
        int caseIndex = methodId - 1;
        if (caseIndex != 0) {
            if (caseIndex != 2) {
                if (caseIndex != 3) {
                    if (caseIndex != 4) {
                        if (caseIndex != 5) {
                            memoizedIsInitialized = arg == null ? (byte)0 : (byte)1;
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoWrapper3(DEFAULT_INSTANCE);
                }
                return new ProtoMessage4();
            }
            Object[] objects = new Object[] {"", "", "", "", "", "", EnumVerifier.INSTANCE};
            ProtoMessage4 defaultInstance = DEFAULT_INSTANCE;
            return new ProtoInfo(defaultInstance, "", objects);
        }
        return memoizedIsInitialized;
    }

    static {
        // DEFAULT_INSTANCE is declared above this block, so it already exists when registration
        // runs.
        ProtoBase.registerDefaultInstance(ProtoMessage4.class, DEFAULT_INSTANCE);
    }
}
