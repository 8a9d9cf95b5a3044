/*
 * Message type with count and flags fields and one default instance, built and registered with
 * ProtoBase at class load; dispatch answers the runtime's numbered requests from it.
 */
package unnamed;

public final class DeviceStateMessage extends ProtoBase implements MessageLiteOrBuilder {

    private static final DeviceStateMessage DEFAULT_INSTANCE;
    static {
        DeviceStateMessage message = new DeviceStateMessage();
        DEFAULT_INSTANCE = message;
        ProtoBase.registerDefaultInstance(DeviceStateMessage.class, message);
    }

    private UnknownFieldSet items;
    private int count;
    private int flags;

    public DeviceStateMessage() {
        // New messages begin with the shared empty unknown-field set.
        items = EmptyUnknownFields.EMPTY;
    }

    @Override
    public final Object dispatch(int methodToInvoke, ProtoBase arg) {
        // Requests are one-based: 1 returns the byte 1, 3 the ProtoInfo, 4 a new message, 5 a
        // LiteWrapper over the default, and 6 the default itself; 2 and any other number return
        // null.
        int index = methodToInvoke - 1;
        switch (index) {
            case 0:
                return (byte) 1;
            case 1:
                break;
            case 2:
                // In the four-slot array given to ProtoInfo, slot 2 holds the DefaultMessage4
                // class and the other three slots hold strings.
                Object[] objects = new Object[4];
                objects[0] = "";
                objects[1] = "";
                objects[2] = DefaultMessage4.class;
                objects[3] = "";
                DeviceStateMessage instance = DEFAULT_INSTANCE;
                return new ProtoInfo(instance, "", objects);
            case 3:
                return new DeviceStateMessage();
            case 4:
                return new LiteWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
        return null;
    }
}
