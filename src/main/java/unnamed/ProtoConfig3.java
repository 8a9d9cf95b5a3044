/*
 * Lite protobuf-style message with a type, a format defaulting to 2 and a string label. A single
 * default instance, created and registered when the class loads, backs newBuilder and the results
 * of dynamicMethod.
 */
package unnamed;

public final class ProtoConfig3 extends ProtoBase implements LiteDynamicInterface {
    private static final ProtoConfig3 defaultInstance;
    private int bitField0;
    private int type;
    private int format = 2;
    private String label_ = "";

    static {
        ProtoConfig3 protoConfig3 = new ProtoConfig3();
        defaultInstance = protoConfig3;
        ProtoBase.registerDefaultInstance(ProtoConfig3.class, protoConfig3);
    }

    public static ProtoConfig3Builder newBuilder() {
        return (ProtoConfig3Builder) defaultInstance.newBuilderInstance();
    }

    public static void setType(ProtoConfig3 protoConfig3, int i) {
        // The stored type is one less than the argument, so passing 1 stores 0; bit 0 of bitField0
        // records that type was set.
        protoConfig3.type = i - 1;
        protoConfig3.bitField0 |= 1;
    }

    @Override // unnamed.ProtoBase
    public final Object dynamicMethod(int i, ProtoBase protoBase) {
        // Operation codes are shifted down by one: 1 returns byte 1, 3 the schema MessageInfo, 4 a
        // fresh instance, 5 a builder on the default instance and 6 the default instance itself.
        // Code 2 and any other code return null.
        int i1 = i - 1;
        if (i1 != 0) {
            if (i1 != 2) {
                if (i1 != 3) {
                    if (i1 != 4) {
                        if (i1 != 5) {
                            return null;
                        }
                        return defaultInstance;
                    }
                    return new ProtoConfig3Builder(defaultInstance);
                }
                return new ProtoConfig3();
            }
            return new MessageInfo(defaultInstance, "", new Object[]{"", "", LevelFilter.STRICT, "", ""});
        }
        return (byte) 1;
    }
}
