/*
 * Protobuf-style message with two int, two float and one String field, whose behavior is routed
 * through dispatchMethod. One shared default instance is built and registered with ProtoBase when
 * the class loads. dispatchMethod then hands that instance out, wraps it in message info or a
 * builder, or creates fresh empty messages.
 */
package unnamed;

public final class GeneratedMessage3 extends ProtoBase
        implements MessageLiteOrBuilder {

    private static final GeneratedMessage3 DEFAULT_INSTANCE;

    // field names are looked up by the message info
    private int zbd;

    private int zbe;

    private float zbg;

    private float zbh;

    private String zbf = "";

    static {
        GeneratedMessage3 instance = new GeneratedMessage3();
        DEFAULT_INSTANCE = instance;
        ProtoBase.registerDefault(GeneratedMessage3.class, instance);
    }

    public static GeneratedMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatchMethod(int methodId, ProtoBase other) {
        // methodId is shifted down by one, so ids 1, 3, 4, 5 and 6 reach cases 0, 2, 3, 4 and 5.
        // Id 2 and any other id fall through to null.
        switch (methodId - 1) {
            case 0:
                return Byte.valueOf((byte) 1);

            case 2:
                Object[] objects = new Object[]{ "", "", ValueVerifier.INSTANCE, "", "", "" };
                GeneratedMessage3 result = GeneratedMessage3.DEFAULT_INSTANCE;
                return new ProtoInfo(result, "", objects);

            case 3:
                return new GeneratedMessage3();

            case 4:
                return new XmlBuilderImpl(GeneratedMessage3.DEFAULT_INSTANCE);

            case 5:
                return GeneratedMessage3.DEFAULT_INSTANCE;

            default:
                return null;
        }
    }
}
