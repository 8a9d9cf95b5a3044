/*
 * Protobuf-lite message with no declared fields; a single default instance is registered when the
 * class loads, and dynamicMethod answers the runtime's requests by index.
 */
package unnamed;

public final class ProtoMessage11 extends ProtoBase implements MessageLiteOrBuilder {
    private static final ProtoMessage11 DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ProtoMessage11();
        ProtoBase.registerDefaultInstance(ProtoMessage11.class, DEFAULT_INSTANCE);
    }
    private ProtoLiteFieldList unknownFields;

    public ProtoMessage11() {
        // Starts with the shared empty unknown-field list rather than a new one.
        unknownFields = ProtoEmptyListHolder.d;
    }

    @Override
    public final Object dynamicMethod(int i, ProtoBase protoBase) {
        // The index is shifted by one: i=1 returns byte 1, i=3 the schema info, i=4 a new
        // instance, i=5 a WrapperHolder, i=6 the default instance; i=2 and any other value return
        // null.
        switch (i - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                protoBase = DEFAULT_INSTANCE;
                Object[] objArr = new Object[]{""};
                return new ProtoInfo(protoBase, "", objArr);
            }
            case 3: {
                return new ProtoMessage11();
            }
            case 4: {
                return new WrapperHolder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }
}
