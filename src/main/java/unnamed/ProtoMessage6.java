/*
 * Message type whose default instance is registered when the class loads. dynamicMethod answers
 * framework requests by code, returning the memoized flag, schema info, new instances, bindings or
 * the default instance.
 */
package unnamed;

public final class ProtoMessage6 extends ProtoMessageBase implements ProtoMessage6s {
    private static final ProtoMessage6 DEFAULT_INSTANCE = new ProtoMessage6();
    // Field names are resolved reflectively by the message schema.
    private int zbd;
    private NestedMessage zbg;
    private NestedMessage zbh;
    private boolean zbi;
    private boolean zbj;
    private boolean zbk;
    private PrefsProtoMessage zbm;
    private String zbe = "";
    private String zbf = "";
    /**
     * Unlike the other fields, zbl starts at 1 rather than at its type default.
     */
    private int zbl = 1;

    static {
        ProtoMessageBase.registerDefaultInstance(ProtoMessage6.class, DEFAULT_INSTANCE);
    }

    /**
     * The code is shifted to zero-based before matching. Code 1 returns byte 1, 3 returns
     * ProtoInfo over DEFAULT_INSTANCE, 4 a new message, 5 a ManagedBinding and 6 DEFAULT_INSTANCE.
     * Any other code, such as 2, returns null.
     */
    @Override
    public final Object dynamicMethod(int i, ProtoMessageBase message) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", "", "", "", "", "", "", "", ""};
            ProtoMessage6 protoMessage6 = DEFAULT_INSTANCE;
            return new ProtoInfo(protoMessage6, "", objArr);
        } else if (i2 == 3) {
            return new ProtoMessage6();
        } else {
            if (i2 == 4) {
                return new ManagedBinding(DEFAULT_INSTANCE);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }
}
