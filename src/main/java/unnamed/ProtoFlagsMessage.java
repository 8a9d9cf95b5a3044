/*
 * A protobuf-lite message whose only own state is its unknown-field list. dynamicMethod answers
 * the runtime's numbered requests: initialization state, schema info naming ProtoNestedMessage, a
 * new instance, a builder, or the default instance registered at class load.
 */
package unnamed;

public final class ProtoFlagsMessage extends ProtoBase implements LiteMessage {


    private static final ProtoFlagsMessage DEFAULT_INSTANCE;
    private FieldList fieldList;

    static {
        ProtoFlagsMessage m = new ProtoFlagsMessage();
        DEFAULT_INSTANCE = m;
        ProtoBase.registerDefaultInstance(ProtoFlagsMessage.class, m);
    }

    public ProtoFlagsMessage() {
        this.fieldList = EmptyUnknownFields.INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, ProtoBase message) {
        // The request number is shifted down by one. So 1 gives byte 1 (initialized), 3 gives
        // schema info, 4 a new instance, 5 a builder and 6 the default; all other numbers give
        // null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", ProtoNestedMessage.class});
            case 3:
                return new ProtoFlagsMessage();
            case 4:
                return new DefaultMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
