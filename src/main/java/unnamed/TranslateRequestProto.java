/*
 * Protobuf-lite message with two strings and one list field. Its default instance is registered
 * when the class initializes, and its schema refers to ProtoMessage22.
 */
package unnamed;

public final class TranslateRequestProto extends ProtoBase implements ProtoMessage {
    private static final TranslateRequestProto DEFAULT_INSTANCE;
    private String zbd = "";
    /**
     * Starts as the shared empty list.
     */
    private ProtoFieldList zbe = EmptyUnknownFields.EMPTY;
    private String zbf = "";

    static {
        TranslateRequestProto translateRequestProto = new TranslateRequestProto();
        DEFAULT_INSTANCE = translateRequestProto;
        ProtoBase.registerDefault(TranslateRequestProto.class, translateRequestProto);
    }

    // Generated message hooks, selected by method index.
    @Override
    public final Object dispatch(int i, ProtoBase base) {
        // Index mapping: i=1 gives 1, i=3 the schema, i=4 a new message, i=5 a ConfigDelegate2
        // builder, i=6 the default instance, and anything else null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoMessage22.class, ""});
            case 3:
                return new TranslateRequestProto();
            case 4:
                return new ConfigDelegate2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
