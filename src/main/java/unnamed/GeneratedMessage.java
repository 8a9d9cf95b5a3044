/*
 * Defines a message type with a single shared default instance that is registered with ProtoBase
 * when the class loads. ProtoBase asks it for parts of its behaviour through dispatchMessage,
 * which returns a new instance, a builder, the schema info or the default instance by operation
 * number.
 */
package unnamed;

public final class GeneratedMessage extends ProtoBase implements MessageLiteOrBuilder {
    private static final GeneratedMessage DEFAULT_INSTANCE;

    private ProtoList items;

    static {
        GeneratedMessage defaultInstance = new GeneratedMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoBase.registerDefaultInstance(GeneratedMessage.class, defaultInstance);
    }

    /**
     * The switch works on i - 1, so i = 1 gives the byte 1, i = 4 a new empty message and i = 6
     * the default instance; i = 2 and any other value give null.
     */
    @Override
    public final Object dispatchMessage(int i, ProtoBase base) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", EntryMessage.class});
            case 3:
                return new GeneratedMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public GeneratedMessage() {
        // Starts with the shared empty list rather than null.
        this.items = ProtoArrayList.EMPTY;
    }
}
