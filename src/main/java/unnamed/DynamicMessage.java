/*
 * Message type with one shared default instance, which is registered with ProtoBase during class
 * initialization, and a dynamicMethod that answers requests by number.
 */
package unnamed;

public final class DynamicMessage extends ProtoBase implements MessageLiteOrBuilder {
    private int bitField;
    private Object payload;
    private float scale;

    private static final DynamicMessage DEFAULT_INSTANCE;

    static {
        DynamicMessage dynamicMessage = new DynamicMessage();
        DEFAULT_INSTANCE = dynamicMessage;
        ProtoBase.registerDefaultInstance(DynamicMessage.class, dynamicMessage);
    }

    public DynamicMessage() {
        this.bitField = 0;
    }

    @Override
    public final Object dynamicMethod(int n, ProtoBase protoBase) {
        // Cases are n minus one. So n 1 gives byte 1, n 3 the message info, n 4 a new instance, n
        // 5 a builder on the default, and n 6 the default itself; n 2 and any other value give
        // null.
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 2:
                ProtoInfo message = new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
                return message;
            case 3:
                return new DynamicMessage();
            case 4:
                return new FullMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
