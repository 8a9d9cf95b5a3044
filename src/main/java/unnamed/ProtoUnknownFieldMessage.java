/*
 * Message whose only field is an UnknownFieldSet that starts as EmptyUnknownFields.EMPTY. The
 * default instance is registered once, when the class loads. dispatch works on type minus 1: 1
 * returns byte 1, 2 and any unmatched type return null, 3 a MessageInfo whose array holds a string
 * and LiteMessageTwo.class, 4 a new instance, 5 a ProtoLiteInstanceWrapper and 6 the default.
 */
package unnamed;

public final class ProtoUnknownFieldMessage extends ProtoBase
        implements MessageLiteOrBuilder {
    private static final ProtoUnknownFieldMessage DEFAULT_INSTANCE;

    static {
        ProtoUnknownFieldMessage defaultInstance = new ProtoUnknownFieldMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoBase.registerDefaultInstance(ProtoUnknownFieldMessage.class, defaultInstance);
    }

    private UnknownFieldSet unknownFields = EmptyUnknownFields.EMPTY;

    @Override
    public final Object dispatch(int type, ProtoBase message) {
        switch (type - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] classes = {"", LiteMessageTwo.class};
                return new MessageInfo(DEFAULT_INSTANCE, "", classes);
            }
            case 3:
                return new ProtoUnknownFieldMessage();
            case 4:
                return new ProtoLiteInstanceWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
