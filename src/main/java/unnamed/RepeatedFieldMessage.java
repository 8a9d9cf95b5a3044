/*
 * Protobuf-lite message whose list field, originalBytes, starts as EmptyUnknownFields.INSTANCE.
 * dynamicMethod serves its schema info, which names FieldKind.class, along with new instances,
 * RepeatedFieldBuilder builders and the default instance.
 */
package unnamed;

public final class RepeatedFieldMessage extends ProtoBase implements ProtoMessageOrBuilder {
    private static final RepeatedFieldMessage DEFAULT_INSTANCE;
    private ProtoList originalBytes = EmptyUnknownFields.INSTANCE;

    // Dispatch for the lite runtime: message info, new instance, builder and default instance.
    @Override
    public final Object dynamicMethod(int i, ProtoBase protoBase) {
        // Codes are one-based: code 1 returns byte 1, code 4 a fresh message and code 6 the shared
        // default; code 2 falls through to null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", FieldKind.class};
                return new ProtoInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new RepeatedFieldMessage();
            case 4:
                return new RepeatedFieldBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        RepeatedFieldMessage defaultInstance = new RepeatedFieldMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoBase.registerDefaultInstance(RepeatedFieldMessage.class, defaultInstance);
    }
}
