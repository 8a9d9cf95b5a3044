/*
 * Message class on ProtoBase with a content submessage and two string fields; dynamicMethod
 * answers numbered requests with its initialization flag, a ProtoInfo descriptor, a new instance,
 * a FallbackWrapper or the default instance registered at class load.
 */
package unnamed;

public final class ProtoMessage26 extends ProtoBase implements MessageLiteOrBuilder {
    private static final ProtoMessage26 DEFAULT_INSTANCE;
    private int bitField;
    private ProtoContent content_;
    private String title_ = "";
    private String subtitle_ = "";
    /**
     * Starts at 2, a value distinct from the 1 or 0 that the last branch of dynamicMethod writes.
     */
    private byte memoizedIsInitialized = 2;

    static {
        // Registered with ProtoBase when the class loads, before any dynamicMethod call can return
        // it.
        ProtoMessage26 protoMessage26 = new ProtoMessage26();
        DEFAULT_INSTANCE = protoMessage26;
        ProtoBase.registerDefaultInstance(ProtoMessage26.class, protoMessage26);
    }

    @Override
    public final Object dynamicMethod(int i, ProtoBase protoBase) {
        Object[] objArr;
        ProtoMessage26 defaultInstance;
        // Branches on i - 1: i=1 returns the memoized byte, i=3 a ProtoInfo over the default
        // instance, i=4 a new empty message, i=5 a FallbackWrapper, i=6 the default instance; any
        // other i stores 1 if protoBase is non-null, else 0, and returns null.
        int i2 = i - 1;
        byte b = 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            if (protoBase == null) {
                                b = 0;
                            }
                            this.memoizedIsInitialized = b;
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new FallbackWrapper(DEFAULT_INSTANCE);
                }
                return new ProtoMessage26();
            }
            objArr = new Object[]{"", "", "", ""};
            defaultInstance = DEFAULT_INSTANCE;
        } else {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        return new ProtoInfo(defaultInstance, "", objArr);
    }
}
