/*
 * Message type whose static block registers DEFAULT_INSTANCE with ProtoBase.
 */
package unnamed;

public final class ProtoConfig2 extends ProtoBase implements ProtoMessageMarker {
    private static final ProtoConfig2 DEFAULT_INSTANCE = new ProtoConfig2();
    // 以下字段按名反射查找，不能改名
    private int zbd;
    /**
     * Nonzero starting values; the shared DEFAULT_INSTANCE, built by the same initializers,
     * carries 1, 4 and 240 here.
     */
    private int zbe = 1;
    private int zbg = 4;
    private int zbh = 240;
    private int zbf;
    private IntProtoList zbi = IntArrayProtoList.EMPTY;

    static {
        ProtoBase.registerDefaultInstance(ProtoConfig2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodId, ProtoBase argument) {
        // Shifted by one: id 1 gives byte 1, 3 the ProtoInfo, 4 a new instance, 5 a builder and 6
        // the default instance; 2 and any other id give null.
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldVerifier.INSTANCE, "", "", "", "", ListFieldVerifier.INSTANCE});
            case 3:
                return new ProtoConfig2();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
