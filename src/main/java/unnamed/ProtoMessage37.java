package unnamed;

public final class ProtoMessage37 extends ProtoBase implements MessageView {
    private static final ProtoMessage37 DEFAULT_INSTANCE = new ProtoMessage37();

    static {
        registerDefaultInstance(ProtoMessage37.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int op, ProtoBase arg) {
        if (op - 1 != 0) {
            if (op == 3) {
                return new ProtoInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            }
            if (op == 4) {
                return new ProtoMessage37();
            }
            if (op == 5) {
                return new ProtoMessage37Builder(DEFAULT_INSTANCE);
            }
            if (op != 6) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return (byte) 1;
    }
}
