/*
 * Lite message holding one int field and a presence bit field, registered once as a default
 * instance and served to the runtime through dynamicMethod.
 */
package unnamed;

public final class IntFieldMessage extends GeneratedMessageLite2 implements GeneratedMessageLite3 {
    private static final IntFieldMessage DEFAULT_INSTANCE;
    // Read reflectively by the message schema.
    private int bitField0_;
    private int value_;

    static {
        IntFieldMessage intFieldMessage = new IntFieldMessage();
        DEFAULT_INSTANCE = intFieldMessage;
        GeneratedMessageLite2.registerDefaultInstance(IntFieldMessage.class, intFieldMessage);
    }

    // 0: initialization check, 2: message info, 3: new instance, 4: builder, 5: default instance.
    @Override
    public final Object dynamicMethod(int i) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            // Besides the two field entries, the info array carries EnumValueVerifier.INSTANCE for
            // the runtime, which BooleanFieldMessage's info does not.
            return new ProtoFactory(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumValueVerifier.INSTANCE});
        }
        if (i2 == 3) {
            return new IntFieldMessage();
        }
        if (i2 == 4) {
            return new IntFieldMessageBuilder(DEFAULT_INSTANCE);
        }
        // Any code not handled above ends in throw null, that is, a NullPointerException.
        if (i2 != 5) {
            throw null;
        }
        return DEFAULT_INSTANCE;
    }
}
