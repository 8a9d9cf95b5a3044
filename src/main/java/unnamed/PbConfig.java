/*
 * Message class with three int fields and one default instance, which the static block creates and
 * registers. dispatch shifts the method number down by one. Numbers 1 to 6 return byte 1, null,
 * schema info built on the default instance, a new empty message, a builder and the default
 * instance, in that order. Any other number returns null.
 */
package unnamed;

public final class PbConfig extends ProtoBase implements PbConfigOrBuilder {
    private static final PbConfig DEFAULT_INSTANCE;
    private int config_;
    private int version_;
    private int flags_;

    static {
        PbConfig instance = new PbConfig();
        DEFAULT_INSTANCE = instance;
        ProtoBase.registerDefaultInstance(PbConfig.class, instance);

    }

    @Override
    public final Object dispatch(int i, ProtoBase base) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                return new ProtoInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new PbConfig();
            case 4:
                return new PbConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
