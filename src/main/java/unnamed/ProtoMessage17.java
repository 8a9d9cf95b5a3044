/*
 * Declares a protobuf-style message with count, flags and a scale that defaults to 1.0, and
 * registers a shared default instance when the class loads.
 */
package unnamed;

public final class ProtoMessage17 extends ProtoBase implements ProtoMessageView {
    private static final ProtoMessage17 DEFAULT_INSTANCE;
    private int count;
    private int flags;
    private float scale = 1.0f;

    static {
        ProtoMessage17 defaultInstance = new ProtoMessage17();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoBase.registerDefaultInstance(ProtoMessage17.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, ProtoBase args) {
        // The operation code is shifted down by one. Code 1 returns the byte 1, code 3 the schema
        // info, code 4 a new empty message, code 5 a builder over the default and code 6 the
        // default itself; code 2 and every other code return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessage17();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
