/*
 * Message type registered with ProtoBase through a shared default instance. It holds five private
 * int fields, the last two starting at 1, and dynamicMethod answers ProtoBase's numbered requests.
 */
package unnamed;

public final class ProtoMessageImpl
extends ProtoBase implements ProtoMessageMarker {
    private static final ProtoMessageImpl DEFAULT_INSTANCE = new ProtoMessageImpl();
    private int zbd;
    private int zbe;
    private int zbf;
    private int zbg = 1;
    private int zbh = 1;

    static {
        ProtoBase.registerDefaultInstance(ProtoMessageImpl.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int n, ProtoBase protoBase) {
        // The request is shifted down by one: n of 1 returns byte 1, 3 a ProtoInfo over the
        // default instance, 4 a new instance, 5 a DefaultBuilder, 6 the default instance, and
        // anything else null.
        int n2 = n - 1;
        if (n2 != 0) {
            if (n2 != 2) {
                if (n2 != 3) {
                    if (n2 != 4) {
                        if (n2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new DefaultBuilder(DEFAULT_INSTANCE);
                }
                return new ProtoMessageImpl();
            }
            Object[] objectArray = new Object[]{"", "", "", "", ""};
            ProtoMessageImpl protoMessageImpl = DEFAULT_INSTANCE;
            return new ProtoInfo(protoMessageImpl, "", objectArray);
        }
        return (byte)1;
    }
}
