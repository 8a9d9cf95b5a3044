/*
 * Lite protobuf-style message with a default instance registered when the class loads. It holds a
 * bit field, two embedded messages, a label and three lists. newMessageInstance answers framework
 * requests by code.
 */
package unnamed;

public final class SettingsMessage9 extends ProtoBase implements ProtoMessageContract {
    private static final SettingsMessage9 defaultInstance;
    static {
        defaultInstance = new SettingsMessage9();
        registerDefaultInstance(SettingsMessage9.class, defaultInstance);
    }

    private int bitField0_;
    private LiteProtoMessage bleSignal;
    private String label = "";
    private EmbeddedMessage settingsHolder;
    private MessageList emptyList = EmptyUnknownFields.EMPTY;
    /**
     * The lists are initialised in declaration order, so pendingList and lastList both start as
     * the same EMPTY instance that emptyList holds.
     */
    private MessageList pendingList = emptyList;
    private MessageList lastList = pendingList;

    @Override
    public Object newMessageInstance(int i, ProtoBase protoBase) {
        // The code is shifted by one: request 1 returns byte 1, 3 schema info, 4 a new message, 5
        // a wrapper over the default, 6 the default itself, and any other code returns null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(((byte) 1));
            case 2:
                return new SchemaInfo(defaultInstance, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new SettingsMessage9();
            case 4:
                return new ProtoWrapper3(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
