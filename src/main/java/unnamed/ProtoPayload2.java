/*
 * Message type with a bit field, an embedded message and a text field, registered as its class's
 * default instance when the class loads. dynamicMethod switches on a 1-based code: 1 gives byte 1,
 * 2 null, 3 a ProtoInfo from the default instance, 4 a new instance, 5 a ProtoWrapper2 builder, 6
 * the default instance, and any other code null.
 */
package unnamed;

public final class ProtoPayload2 extends ProtoBase implements MessageLiteOrBuilder {
    private static final ProtoPayload2 DEFAULT_INSTANCE;
    private int bitField0;
    private EmbeddedMessage info;
    private String textValue;

    static {
        ProtoPayload2 instance = new ProtoPayload2();
        DEFAULT_INSTANCE = instance;
        ProtoBase.registerDefaultInstance(ProtoPayload2.class, instance);
    }

    public ProtoPayload2() {
        // The text starts empty rather than null.
        this.textValue = "";
    }

    @Override
    public final Object dynamicMethod(int method, ProtoBase other) {
        switch (method - 1) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[]{"", "", ""};
                return new ProtoInfo(ProtoPayload2.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ProtoPayload2();
            }
            case 4: {
                return new ProtoWrapper2(ProtoPayload2.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoPayload2.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }
}
