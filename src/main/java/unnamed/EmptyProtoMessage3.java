/*
 * Protobuf-lite message with no declared fields; its dispatch method answers the runtime's
 * numbered requests with the shared default instance, schema info, new instances or builders.
 */
package unnamed;

public final class EmptyProtoMessage3 extends ProtoBase implements MessageLiteOrBuilder {
    private static final EmptyProtoMessage3 DEFAULT_INSTANCE;
    private UnknownFieldSet unknownFields;

    static {
        // The default instance is registered under this class at load time so the runtime can find
        // it by type.
        EmptyProtoMessage3 instance = new EmptyProtoMessage3();
        DEFAULT_INSTANCE = instance;
        registerDefault(EmptyProtoMessage3.class, instance);
    }

    public EmptyProtoMessage3() {
        this.unknownFields = EmptyUnknownFields.EMPTY;
    }

    @Override // unnamed.ProtoBase
    public final Object dispatch(int i2, ProtoBase messageLite) {
        // Shifting the code down by one maps requests onto 0 to 5; for example code 4 becomes 3
        // and yields a fresh empty message, while code 6 becomes 5 and yields the default
        // instance.
        int i10 = i2 - 1;
        if (i10 == 0) {
            // Returning 1 marks the message as initialized, since it has no fields that could be
            // missing.
            return (byte) 1;
        }
        if (i10 == 2) {
            Object[] newMessageInfo = new Object[]{"", ProtoMessage39.class};
            return new ProtoInfo(DEFAULT_INSTANCE, "", newMessageInfo);
        }
        if (i10 == 3) {
            return new EmptyProtoMessage3();
        }
        if (i10 == 4) {
            return new EmptyProtoMessage3Builder(DEFAULT_INSTANCE);
        }
        // Codes outside the handled set, including 1 after the shift, return null.
        if (i10 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
