/*
 * Protocol buffer message class that holds only a bit field and an unknown-field list. The static
 * block registers the shared default instance when the class loads.
 */
package unnamed;

public final class ProtoMessage5 extends ProtoBase implements ProtoMessageType {
    private static final ProtoMessage5 DEFAULT_INSTANCE = new ProtoMessage5();
    private int bitField;
    private ProtoList unknownFields = ProtoLists.EMPTY;

    static {
        ProtoBase.registerDefault(ProtoMessage5.class, DEFAULT_INSTANCE);
    }

    // Method codes: 1 init flag, 3 message info, 4 new instance, 5 builder, 6 default instance.
    @Override
    public final Object dispatch(int method, ProtoBase param) {
        // Subtracting one maps method 4 to 3, which returns a new instance. Method 2, and any code
        // below 1 or above 6, falls through to null.
        int i = method - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i != 2) {
            if (i == 3) {
                return new ProtoMessage5();
            }
            if (i == 4) {
                return new ProtoBuilder(DEFAULT_INSTANCE);
            }
            if (i != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        ProtoMessage5 protoMessage5 = DEFAULT_INSTANCE;
        return new ProtoInfo(protoMessage5, "", new Object[]{"", ProtoItem.class, ""});
    }
}
