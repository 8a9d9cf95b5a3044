/*
 * Lite-proto style message. dynamicMethod dispatches on an operation number and returns the
 * initialization flag, the schema info, a new instance, a builder or the shared default instance.
 * The static block registers that default instance with ProtoBase when the class loads.
 */
package unnamed;

public final class ProtoMessage40 extends ProtoBase implements LiteDynamicInterface {

    private int bitField;
    private Object value;
    private LiteFieldList unknownFields;
    private static final ProtoMessage40 DEFAULT_INSTANCE = new ProtoMessage40();

    @Override
    public final Object dynamicMethod(int n, ProtoBase objectAs) {
        // Traced mapping: n=1 gives byte 1, n=3 builds MessageInfo, n=4 a new instance, n=5 a
        // builder, n=6 DEFAULT_INSTANCE. n=2, n=7 and every other value return null.
        int n2 = n - 1;
        if (n2 != 0) {
            Object[] objArray;
            if (n2 != 2) {
                if (n2 != 3) {
                    if (n2 != 4) {
                        return n2 != 5 ? null : DEFAULT_INSTANCE;
                    }
                    return new ProtoMessageBuilder(DEFAULT_INSTANCE);
                }
                return new ProtoMessage40();
            }
            objArray = new Object[]{"", "", LiteProtoMessage.class, "", ProtoMessage40.class};
            return new MessageInfo(DEFAULT_INSTANCE, "", objArray);
        }
        return (byte) 1;
    }

    static {
        ProtoBase.registerDefaultInstance(ProtoMessage40.class, DEFAULT_INSTANCE);
    }

    public ProtoMessage40() {
        this.bitField = 0;
        this.unknownFields = LiteEmptyFields.EMPTY;
    }
}
