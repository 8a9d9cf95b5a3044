/*
 * Protobuf-lite message with one string field, served through dynamicMethod. The static
 * initializer creates the shared default instance and registers it with ProtoBase under this
 * class.
 */
package unnamed;

public final class ProtoStringMessage extends ProtoBase implements ProtoMessageOrBuilder {
    private static final ProtoStringMessage DEFAULT_INSTANCE;
    private int bitField;
    private String value = "";

    // Dispatch for the lite runtime: message info, new instance, builder and default instance.
    @Override
    public final Object dynamicMethod(int i, ProtoBase protoBase) {
        // The request code is shifted down by one, so code 3 reaches case 2 and returns the
        // ProtoInfo. Code 2 and unknown codes return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", ""};
                return new ProtoInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoStringMessage();
            case 4:
                return new CoroutineScopeBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        ProtoStringMessage protoStringMessage = new ProtoStringMessage();
        DEFAULT_INSTANCE = protoStringMessage;
        ProtoBase.registerDefaultInstance(ProtoStringMessage.class, protoStringMessage);
    }
}
