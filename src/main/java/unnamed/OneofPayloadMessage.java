/*
 * Message holding at most one of three payload types in a single slot. payloadCase says which one
 * is there, and 0 means none. Each getter returns the stored payload only when payloadCase
 * matches. Otherwise it returns that type's default instance, so it never returns null.
 * handleMethod answers numbered requests from ProtoBase: the initialization state, the schema, a
 * new instance, a SessionWrapper, or the shared default.
 */
package unnamed;

@SuppressWarnings("all")
public final class OneofPayloadMessage extends ProtoBase implements fx9 {
    /**
     * Created and registered with ProtoBase once, when the class loads.
     */
    private static final OneofPayloadMessage DEFAULT_INSTANCE;

    /**
     * Holds a FirstPayloadMessage, SecondPayloadMessage or ThirdPayloadMessage, matching
     * payloadCase 1, 2 or 3.
     */
    private Object payload;
    private int payloadCase;
    private byte initializedState;

    static {
        OneofPayloadMessage message = new OneofPayloadMessage();
        DEFAULT_INSTANCE = message;
        ProtoBase.registerDefault(OneofPayloadMessage.class, message);
    }

    public OneofPayloadMessage() {
        this.payloadCase = 0;
        this.initializedState = (byte) 2;
    }

    public static OneofPayloadMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final FirstPayloadMessage getFirstPayload() {
        if (this.payloadCase == 1) {
            // The cast is safe only because payloadCase 1 is set together with a
            // FirstPayloadMessage.
            return (FirstPayloadMessage) this.payload;
        }
        return FirstPayloadMessage.getDefaultInstance();
    }

    public final SecondPayloadMessage getSecondPayload() {
        if (this.payloadCase == 2) {
            return (SecondPayloadMessage) this.payload;
        }
        return SecondPayloadMessage.getDefaultInstance();
    }

    public final ThirdPayloadMessage getThirdPayload() {
        if (this.payloadCase == 3) {
            return (ThirdPayloadMessage) this.payload;
        }
        return ThirdPayloadMessage.getDefaultInstance();
    }

    public final boolean hasFirstPayload() {
        return this.payloadCase == 1;
    }

    public final boolean hasThirdPayload() {
        return this.payloadCase == 3;
    }

    @Override
    public final Object handleMethod(int i, ProtoBase protoBase) {
        // Requests are numbered from 1, so i - 1 maps request 1 to 0, 4 to 3, and so on.
        int i2 = i - 1;
        if (i2 == 0) {
            return this.initializedState;
        }
        if (i2 == 2) {
            // The class order here matches the payloadCase numbers 1 to 3.
            Object[] objArr = {"", "", FirstPayloadMessage.class, SecondPayloadMessage.class, ThirdPayloadMessage.class};
            OneofPayloadMessage oneofPayloadMessage = DEFAULT_INSTANCE;
            return new ProtoInfo(oneofPayloadMessage, "", objArr);
        } else if (i2 == 3) {
            return new OneofPayloadMessage();
        } else {
            if (i2 == 4) {
                return new SessionWrapper(DEFAULT_INSTANCE);
            }
            if (i2 != 5) {
                // Any request not handled above, such as request 2 (i2 == 1), records 0 or 1
                // depending on whether protoBase is null, and returns null.
                this.initializedState = protoBase == null ? (byte) 0 : (byte) 1;
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }
}
