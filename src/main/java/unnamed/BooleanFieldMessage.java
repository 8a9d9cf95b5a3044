/*
 * Lite message with one boolean field and a presence bit field. It is connected to the message
 * runtime through a default instance shared by the class and through dynamicMethod.
 */
package unnamed;

public final class BooleanFieldMessage extends GeneratedMessageLite2 implements GeneratedMessageLite3 {
    private static final BooleanFieldMessage DEFAULT_INSTANCE;
    // Read reflectively by the message schema.
    private int bitField0_;
    private boolean enabled_;

    static {
        // The default instance is created and registered once, when the class loads, so the
        // runtime can look it up before any message is built.
        BooleanFieldMessage booleanFieldMessage = new BooleanFieldMessage();
        DEFAULT_INSTANCE = booleanFieldMessage;
        GeneratedMessageLite2.registerDefaultInstance(BooleanFieldMessage.class, booleanFieldMessage);
    }

    // 0: initialization check, 2: message info, 3: new instance, 4: builder, 5: default instance.
    @Override
    public final Object dynamicMethod(int i) {
        // Method codes arrive 1-based. Any code not handled below, including an i2 of 1, ends in
        // throw null, which raises a NullPointerException.
        int i2 = i - 1;
        if (i2 == 0) {
            // Reports the message as initialized without checking any field.
            return (byte) 1;
        }
        if (i2 == 2) {
            return new ProtoFactory(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        if (i2 == 3) {
            return new BooleanFieldMessage();
        }
        if (i2 == 4) {
            return new BooleanFieldMessageBuilder(DEFAULT_INSTANCE);
        }
        if (i2 != 5) {
            throw null;
        }
        return DEFAULT_INSTANCE;
    }
}
