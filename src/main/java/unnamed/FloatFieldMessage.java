/*
 * Lite message holding an int field and a float field, registered through a default instance
 * shared by the class and served to the runtime through dynamicMethod.
 */
package unnamed;

public final class FloatFieldMessage extends ProtoBase implements LiteMessageView {
    private static final FloatFieldMessage DEFAULT_INSTANCE;
    // Read reflectively by the message schema.
    private int valueInt_;
    private float valueFloat_;

    static {
        // Registering when the class loads lets the runtime find this type's default instance
        // before any message is parsed.
        FloatFieldMessage floatFieldMessage = new FloatFieldMessage();
        DEFAULT_INSTANCE = floatFieldMessage;
        ProtoBase.registerDefaultInstance(FloatFieldMessage.class, floatFieldMessage);
    }

    // 0: initialization check, 2: message info, 3: new instance, 4: builder, 5: default instance.
    @Override
    public final Object dynamicMethod(int i, ProtoBase protoBaseM) {
        // Method codes arrive 1-based. Unlike the two GeneratedMessageLite2 messages here, codes
        // not handled below return null instead of throwing.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        if (i2 == 3) {
            return new FloatFieldMessage();
        }
        if (i2 == 4) {
            return new FloatFieldMessageBuilder(DEFAULT_INSTANCE);
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
