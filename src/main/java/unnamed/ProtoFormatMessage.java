/*
 * Message with seven fields, registered as its class's default instance when the class loads.
 * label and items start empty, and the numeric fields start at zero. dispatch handles type n in
 * case n minus 1: 1 gives byte 1, 2 gives null, 3 a MessageInfo, 4 a new instance, 5 a
 * FallbackWrapper and 6 the default. Any other type also gives null.
 */
package unnamed;

public final class ProtoFormatMessage extends ProtoBase
        implements MessageLiteOrBuilder {
    private static final ProtoFormatMessage DEFAULT_INSTANCE;

    static {
        ProtoFormatMessage defaultInstance = new ProtoFormatMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoBase.registerDefaultInstance(ProtoFormatMessage.class, defaultInstance);
    }

    private String label = "";
    private ProtoLiteFieldList items = ProtoEmptyListHolder.EMPTY;
    private int flagBits;
    private int primaryId;
    private int priority;
    private int secondaryId;
    private float ratio;

    @Override
    public final Object dispatch(int type, ProtoBase message) {
        switch (type - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // The array has seven entries, the same count as the fields declared above.
                Object[] classes = {"", "", "", "", "", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", classes);
            }
            case 3:
                return new ProtoFormatMessage();
            case 4:
                return new FallbackWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
