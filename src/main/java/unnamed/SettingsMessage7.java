/*
 * A message type with an enabled flag, a number, three string fields and three list fields, with
 * one default instance registered when the class loads. dynamicMethod answers numbered requests in
 * the same pattern: 1 yields the byte 1, 3 an nx9 description, 4 a new instance, 5 a builder, 6
 * the default, and anything else null.
 */
package unnamed;

public final class SettingsMessage7 extends ProtoBase implements fx9 {
    private static final SettingsMessage7 defaultInstance;
    private int bitField0;
    private boolean enabled_;
    private int memoizedHashCode;
    private int number_;
    private String stringField1_ = "";
    private String stringField2_ = "";
    private String stringField3_ = "";
    private LiteFieldList emptyList_;
    private LiteFieldList stringList1_;
    private LiteFieldList stringList2_;

    static {
        SettingsMessage7 instance = new SettingsMessage7();
        defaultInstance = instance;
        ProtoBase.registerDefaultInstance(SettingsMessage7.class, instance);
    }

    public SettingsMessage7() {
        // All three lists start as the shared LiteEmptyFields.EMPTY instead of newly allocated
        // lists.
        LiteEmptyFields liteEmptyFields = LiteEmptyFields.EMPTY;
        this.emptyList_ = liteEmptyFields;
        this.stringList1_ = liteEmptyFields;
        this.stringList2_ = liteEmptyFields;
    }

    @Override
    public final Object dynamicMethod(int i, ProtoBase other) {
        int step = i - 1;
        switch (step) {
            case 0:
                return (byte) 1;
            case 2:
                // The array is passed positionally with an empty info string; it includes
                // SettingsItemMessage.class among its entries.
                Object[] objArr = {"", "", "", "", "", SettingsItemMessage.class, "", "", "", "", ""};
                return new nx9(defaultInstance, "", objArr);
            case 3:
                return new SettingsMessage7();
            case 4:
                return new SettingsMessage7Builder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
