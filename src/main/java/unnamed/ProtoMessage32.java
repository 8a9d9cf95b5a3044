/*
 * A lite protocol-buffer message with flags, a float value and a BaseRecord field. Its single
 * default instance is created and registered when the class loads.
 */
package unnamed;

public final class ProtoMessage32 extends ProtoBase implements MessageView {
    private static final ProtoMessage32 DEFAULT_INSTANCE;

    private int flags_;

    private float value_;

    /**
     * The field starts as BaseRecord.EMPTY rather than null.
     */
    private BaseRecord data_ = BaseRecord.EMPTY;

    static {
        ProtoMessage32 protoMessage32 = new ProtoMessage32();
        DEFAULT_INSTANCE = protoMessage32;
        ProtoBase.registerDefault(ProtoMessage32.class, protoMessage32);
    }

    @Override
    public final Object dispatch(int i, ProtoBase protoBase) {
        // Code 1 returns byte 1, and codes 3 to 6 return the schema layout, a new instance, a
        // builder and the default. Code 2 and every other code return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new MessageLayout(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessage32();
            case 4:
                return new CoroutineScopeBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
