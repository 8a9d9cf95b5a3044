/*
 * Defines a message type with two single-message fields and one list field, sharing one
 * DEFAULT_INSTANCE that the static block registers with ProtoBase. newInstance dispatches on an
 * operation code and returns byte 1, a ProtoInfo description, a fresh instance, a ProtoWrapper3
 * around the default, or the default itself.
 */
package unnamed;

/**
 * Generated protocol buffer message with two message fields and one repeated field.
 */
final public class ProtoMessageImpl2 extends ProtoBase implements ProtoMessageOrBuilder {

    private int bitField0_;

    private ProtoLongMessage metadata_;

    private ProtoOptions2 options_;

    private ProtoList obfuscatedData_;

    public ProtoMessageImpl2() {
        // The list field starts as the shared ProtoArrayList.EMPTY, not null.
        obfuscatedData_ = ProtoArrayList.EMPTY;
    }

    /**
     * Declared before the static block, so it already exists when registered.
     */
    private static final ProtoMessageImpl2 DEFAULT_INSTANCE = new ProtoMessageImpl2();

    static {
        ProtoBase.registerDefaultInstance(
                ProtoMessageImpl2.class, DEFAULT_INSTANCE);
    }

    /**
     * Performs the generated-message operation selected by {@code m}.
     */
    @Override
    public final Object newInstance(int m, ProtoBase b) {
        switch (m) {
            case 1:
                return (byte) 1;
            case 3: {
                Object[] objects =
                        {"", "", ObfuscatedMessage.class, "", ""};
                return new ProtoInfo(
                        DEFAULT_INSTANCE, "", objects);
            }
            case 4:
                return new ProtoMessageImpl2();
            case 5:
                return new ProtoWrapper3(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
        }
        // Any other code, such as 2, falls through to null.
        return null;
    }
}
