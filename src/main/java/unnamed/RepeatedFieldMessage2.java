/*
 * Lite protobuf message with an int and two repeated fields. The message runtime reaches it
 * through dispatch, which it calls with an operation number starting at 1.
 */
package unnamed;

public final class RepeatedFieldMessage2 extends ProtoBase implements LiteMessageContract {
    private static final RepeatedFieldMessage2 DEFAULT_INSTANCE;
    // fields are filled reflectively by the message runtime
    private int bitField0;
    private int count;
    private ProtoList items;
    private ProtoList extras;

    static {
        RepeatedFieldMessage2 defaultInstance = new RepeatedFieldMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoBase.registerDefault(RepeatedFieldMessage2.class, defaultInstance);
    }

    {
        // Both lists start as the shared empty list, so a new instance never holds null lists.
        this.items = ProtoArrayList.EMPTY_LIST;
        this.extras = this.items;
    }

    @Override
    public final Object dispatch(int what, ProtoBase other) {
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The class entries give the runtime the message and enum types it needs for two
                // of the fields.
                return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ConfigProto.class, "", ProtoEnumType.class, ""});
            case 3:
                return new RepeatedFieldMessage2();
            case 4:
                return new ProtoRepeatedInstance(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
