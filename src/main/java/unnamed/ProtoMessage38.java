/*
 * Message type with a bit field, a float field and a string field; its shared default instance is
 * registered with ProtoBase when the class loads.
 */
package unnamed;

public final class ProtoMessage38 extends ProtoBase implements ProtoMessageMarker {
    private static final ProtoMessage38 DEFAULT_INSTANCE = new ProtoMessage38();
    private int bitField0_;
    private float floatValue_;
    private String stringValue_ = "";

    static {
        ProtoBase.registerDefault(ProtoMessage38.class, DEFAULT_INSTANCE);
    }

    // Answers the runtime's requests by method id.
    @Override
    public final Object dispatch(int i, ProtoBase protoBase) {
        // Ids are shifted down by one. Id 1 returns 1, id 3 returns schema info built from the
        // default instance, id 4 a new empty message, id 5 a wrapper around the default instance
        // and id 6 the default instance itself; any other id returns null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", ""};
            ProtoMessage38 protoMessage38 = DEFAULT_INSTANCE;
            return new ProtoSchemaInfo(protoMessage38, "", objArr);
        }
        if (i2 == 3) {
            return new ProtoMessage38();
        }
        if (i2 == 4) {
            return new ObjectWrapper(DEFAULT_INSTANCE);
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
