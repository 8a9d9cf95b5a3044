/*
 * A lite protobuf message with a nested message, three record fields, a text field and a bit
 * field. The static block creates the default instance and registers it with ProtoBase when the
 * class loads. All generic operations go through dispatchMethod.
 */
package unnamed;

public final class ProtoMessageLite2 extends ProtoBase implements fx9 {
    private static final ProtoMessageLite2 DEFAULT_INSTANCE;
    private int bitField;
    private ProtoMessage43 nestedValue;
    /**
     * 2 is the starting value. The default branch of dispatchMethod overwrites it with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private BaseRecord emptyValueA;
    private BaseRecord emptyValueB;
    private BaseRecord emptyValueC;
    private String textValue;

    static {
        ProtoMessageLite2 defaultInstance = new ProtoMessageLite2();
        DEFAULT_INSTANCE = defaultInstance;

        ProtoBase.registerDefaultInstance(ProtoMessageLite2.class, defaultInstance);
    }

    /**
     * All three record fields start as the same BaseRecord.EMPTY, and the text starts empty.
     */
    public ProtoMessageLite2() {
        this.emptyValueA = BaseRecord.EMPTY;
        this.emptyValueB = this.emptyValueA;
        this.emptyValueC = this.emptyValueB;
        this.textValue = "";
    }

    @Override
    public final Object dispatchMethod(int op, ProtoBase arg) {
        Object result;

        // Shifting by one maps op 1 to case 0, which returns the memoized byte. Op 3 gives the
        // ProtoInfo, op 4 a new message, op 5 a builder and op 6 the default instance.
        switch (op - 1) {
            case 0:
                result = Byte.valueOf(memoizedIsInitialized);
                break;
            case 2:
                result = new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
                break;
            case 3:
                result = new ProtoMessageLite2();
                break;
            case 4:
                result = new ProtoBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            default:
                // Any other op, such as 2 or 7, stores 0 when arg is null and 1 otherwise, then
                // returns null. For example, op 2 with a non-null arg sets the byte to 1.
                if (arg == null) {
                    memoizedIsInitialized = (byte) 0;
                } else {
                    memoizedIsInitialized = (byte) 1;
                }
                result = null;
                break;
        }
        return result;
    }
}
