/*
 * A protobuf-lite style message with four int fields, a presence bit field and a list field. Its
 * default instance is built and registered once at class load, and dynamicMethod answers the
 * runtime's requests from it.
 */
package unnamed;

public final class ChartSettingsMessage extends ProtoBase implements MessageLiteOrBuilder {
    private static final ChartSettingsMessage DEFAULT_INSTANCE;

    static {
        ChartSettingsMessage defaultInstance = new ChartSettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration happens in the static block, so the instance exists before any
        // dynamicMethod call can return it.
        ProtoBase.registerDefaultInstance(ChartSettingsMessage.class, defaultInstance);
    }

    private int bitField0;
    private int fieldJ;
    private int fieldI;
    private int fieldG;
    private int fieldH;
    private ProtoLiteFieldList emptyList = ProtoEmptyListHolder.EMPTY;
    /**
     * The list starts as the shared empty list held in emptyList.
     */
    private ProtoLiteFieldList list = this.emptyList;

    @Override
    public final Object dynamicMethod(int method, ProtoBase arg) {
        // Cases are keyed by method minus one: method 1 reaches case 0 and returns byte 1, while
        // method 2 matches no case and returns null.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", "", ""};
                return new ProtoInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ChartSettingsMessage();
            case 4:
                return new ProtoBuilder3(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
