/*
 * A message type with one list field, defaultValues_, starting as the shared empty list. A single
 * default instance is created and registered when the class loads, and dispatchMethod returns that
 * instance, a new instance, a builder or the message info, chosen by an integer code.
 */
package unnamed;

public final class DefaultValuesMessage extends ProtoBase implements ProtoMessageOrBuilder {
    private static final DefaultValuesMessage DEFAULT_INSTANCE;
    private ProtoLiteFieldList defaultValues_ = ProtoEmptyListHolder.EMPTY_LIST;

    static {
        DefaultValuesMessage defaultValuesMessage = new DefaultValuesMessage();
        DEFAULT_INSTANCE = defaultValuesMessage;
        ProtoBase.registerDefault(DefaultValuesMessage.class, defaultValuesMessage);
    }

    @Override // unnamed.ProtoBase
    public final Object dispatchMethod(int i, ProtoBase protoBase) {
        // The code is shifted by one. For example, i = 3 hits case 2 and returns the message info,
        // while i = 2 (case 1) and any unlisted code return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new DefaultValuesMessage();
            case 4:
                return new EmptyMessage2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
