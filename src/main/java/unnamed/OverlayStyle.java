/*
 * Protobuf-style message with one int and six float fields, whose defaults are 10, 10, 5, 5, 10
 * and 10. Its shared default instance is registered under the class at load.
 */
package unnamed;

public final class OverlayStyle extends ProtoBase implements fx9 {
    private static final OverlayStyle DEFAULT_INSTANCE = new OverlayStyle();
    private int zbd;
    private float zbe = 10.0f;
    private float zbf = 10.0f;
    private float zbg = 5.0f;
    private float zbh = 5.0f;
    private float zbi = 10.0f;
    private float zbj = 10.0f;

    static {
        ProtoBase.registerDefault(OverlayStyle.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, ProtoBase protoBase) {
        // The operation code is shifted down by one. Code 1 returns 1, 3 returns a schema
        // descriptor, 4 a new instance, 5 a builder and 6 the shared default; code 2 and any other
        // code return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", ""};
                OverlayStyle defaultInstance = DEFAULT_INSTANCE;
                return new SchemaDescriptor(defaultInstance,
                        "",
                        objArr);
            case 3:
                return new OverlayStyle();
            case 4:
                return new OverlayStyleBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
