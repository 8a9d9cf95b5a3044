/*
 * Protobuf-style message whose dynamicMethod answers numbered requests with the byte 1, a new
 * instance, a ProtoInitializer, the shared default instance or a ProtoInfo. The default instance
 * is built and registered in the static block.
 */
package unnamed;

public final class GeneratedMessage4 extends ProtoBase implements MessageLiteOrBuilder {

    @Override
    public final Object dynamicMethod(int i, ProtoBase messagelite) {
        // The switch is on i - 1. So request 1 returns the byte 1, 3 builds ProtoInfo, 4 a new
        // message, 5 an initializer and 6 the default instance. Any other number, including 2,
        // returns null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);

            case 3:
                return new GeneratedMessage4();
            case 4:
                return new ProtoInitializer(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 2:
                Object[] objects = {"", "", "", "", ""};
                return new ProtoInfo(DEFAULT_INSTANCE, "", objects);
        }
        return null;
    }

    static {
        GeneratedMessage4 instance = new GeneratedMessage4();

        DEFAULT_INSTANCE = instance;

        registerDefaultInstance(GeneratedMessage4.class, instance);
    }


    private static final GeneratedMessage4 DEFAULT_INSTANCE;
    private int zbd;
    private ExtensionData zbe;
    private int zbg;
    private String zbf = "";
    private int zbh = 93;

}
