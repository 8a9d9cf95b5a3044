/*
 * Protobuf-lite message with a single repeated field. Its default instance is registered when the
 * class initializes.
 */
package unnamed;

public final class TranslateResultProto extends ProtoBase implements ProtoMessage {
    private static final TranslateResultProto DEFAULT_INSTANCE;
    /**
     * Starts as the shared empty list until elements are added.
     */
    private ProtoLiteFieldList zbd = ProtoEmptyListHolder.EMPTY;

    static {
        TranslateResultProto translateResultProto = new TranslateResultProto();
        DEFAULT_INSTANCE = translateResultProto;
        ProtoBase.registerDefault(TranslateResultProto.class, translateResultProto);
    }

    // Generated message hooks, selected by method index.
    @Override
    public final Object dispatch(int i, ProtoBase base) {
        // Index mapping: i=1 gives 1, i=3 the schema, i=4 a new message, i=5 a builder, i=6 the
        // default instance, and anything else null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new TranslateResultProto();
            case 4:
                return new ProtoRepeatedInstance(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
