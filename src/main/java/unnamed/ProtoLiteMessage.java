/*
 * Lite protobuf message with a descriptor message, a flags field and a version field. A default
 * instance is created and registered when the class loads.
 */
package unnamed;

public final class ProtoLiteMessage extends ProtoBase implements ProtoMessageMarker {
    private static final ProtoLiteMessage DEFAULT_INSTANCE;
    private ProtoFieldsMessage descriptor_;
    private int flags_;
    private int version_;

    static {
        ProtoLiteMessage protoLiteMessage = new ProtoLiteMessage();
        DEFAULT_INSTANCE = protoLiteMessage;
        ProtoBase.registerDefaultInstance(ProtoLiteMessage.class, protoLiteMessage);
    }

    @Override // unnamed.ProtoBase
    public final Object dispatch(int i, ProtoBase protoBase) {
        // Selects a case by i - 1. For example, i = 4 gives case 3 and a new empty message, i = 6
        // returns the shared default, and unmatched values such as i = 2 return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldVerifier.DEFAULT, ""});
            case 3:
                return new ProtoLiteMessage();
            case 4:
                return new FallbackWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
