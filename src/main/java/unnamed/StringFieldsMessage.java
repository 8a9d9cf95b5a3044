/*
 * Declares a lite protobuf message with three string fields, each defaulting to empty. Its
 * dispatch hook answers by operation code with the initialization check, schema info, a new
 * instance, a builder or the default instance.
 */
package unnamed;

public final class StringFieldsMessage extends ProtoBase implements LiteMessageView {
    /**
     * The default instance is registered in the static block so the base class can find it by
     * class.
     */
    private static final StringFieldsMessage DEFAULT_INSTANCE = new StringFieldsMessage();
    private int flags;
    private String label_ = "";
    private String summary_ = "";
    private String detail_ = "";

    static {
        ProtoBase.registerDefaultInstance(StringFieldsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int method, ProtoBase args) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3: {
                Object[] objects = new Object[] { "", "", "", "" };
                return new ProtoInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 4:
                return new StringFieldsMessage();
            case 5:
                return new ProtoBuilder3(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            // Unlisted codes return null here instead of throwing.
            default:
                return null;
        }
    }
}
