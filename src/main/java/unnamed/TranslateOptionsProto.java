/*
 * Protobuf-lite message with int, float, String and int scalars and two list fields. A default
 * instance is registered when the class initializes, and dispatch serves that instance, new
 * instances, builders and the schema.
 */
package unnamed;

public final class TranslateOptionsProto extends ProtoBase implements ProtoMessage {
    private static final TranslateOptionsProto DEFAULT_INSTANCE;
    private int zbd;
    private float zbg;
    private String zbe = "";
    private int zbf = -1;
    private ProtoFieldList zbh = EmptyUnknownFields.EMPTY;
    /**
     * Both list fields start out sharing the one empty list instance.
     */
    private ProtoFieldList zbi = zbh;

    static {
        TranslateOptionsProto translateOptionsProto = new TranslateOptionsProto();
        DEFAULT_INSTANCE = translateOptionsProto;
        ProtoBase.registerDefault(TranslateOptionsProto.class, translateOptionsProto);
    }

    // Generated message hooks, selected by method index.
    @Override
    public final Object dispatch(int i, ProtoBase base) {
        // i=1 gives 1, i=3 the schema info, i=4 a new message, i=5 a builder wrapper, i=6 the
        // default instance, and i=2 or any other index gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new TranslateOptionsProto();
            case 4:
                return new LiteWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
