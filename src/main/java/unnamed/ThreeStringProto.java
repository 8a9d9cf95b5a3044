/*
 * Protobuf-lite message with a bit field and two value fields; its dispatch method answers the
 * runtime's numbered requests.
 */
package unnamed;

public final class ThreeStringProto extends ProtoBase implements MessageLiteOrBuilder {
    private static final ThreeStringProto DEFAULT_INSTANCE;
    private int bitField0;
    private ProtoValue primaryValue;
    private ProtoValue secondaryValue;

    static {
        // Registered at class load so lookups by type find the default instance.
        ThreeStringProto instance = new ThreeStringProto();
        DEFAULT_INSTANCE = instance;
        registerDefault(ThreeStringProto.class, instance);
    }

    @Override // unnamed.ProtoBase
    public final Object dispatch(int i2, ProtoBase messageLite) {
        // After subtracting one, 0 returns 1 as the initialized marker, 2 the schema info built
        // from the default instance with three entries, 3 a new message, 4 a builder over the
        // default, 5 the default itself and anything else null.
        int i10 = i2 - 1;
        if (i10 == 0) {
            return (byte) 1;
        }
        if (i10 == 2) {
            Object[] newMessageInfo = new Object[]{"", "", ""};
            return new ProtoInfo(DEFAULT_INSTANCE, "", newMessageInfo);
        }
        if (i10 == 3) {
            return new ThreeStringProto();
        }
        if (i10 == 4) {
            return new ThreeStringProtoBuilder(DEFAULT_INSTANCE);
        }
        if (i10 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
