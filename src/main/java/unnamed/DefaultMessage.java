/*
 * Protobuf-lite style message holding an int and two floats, with a single default instance that
 * is created and registered when the class loads. All generic operations go through dynamicMethod,
 * which returns either that instance, a new instance, a builder or message info, depending on the
 * operation code.
 */
package unnamed;

public final class DefaultMessage extends ProtoBase implements MessageLiteOrBuilder {
    private static final DefaultMessage DEFAULT_INSTANCE;
    private int intField_;
    private float floatFieldOne_;
    private float floatFieldTwo_;

    @Override // unnamed.ProtoBase
    public final Object dynamicMethod(int i, ProtoBase message) {
        // With i shifted down by one: 1 returns byte 1, 3 returns message info, 4 returns a new
        // instance, 5 returns a builder, 6 returns the default instance, and 2 or any other code
        // returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                DefaultMessage defaultInstance = DEFAULT_INSTANCE;
                return new ProtoInfo(defaultInstance, "", objArr);
            case 3:
                return new DefaultMessage();
            case 4:
                return new EmptyMessage2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        DefaultMessage defaultInstance = new DefaultMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoBase.registerDefaultInstance(DefaultMessage.class, defaultInstance);
    }
}
