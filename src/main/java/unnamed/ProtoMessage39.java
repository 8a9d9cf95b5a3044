/*
 * Message type with one int field and two float fields. Its shared default instance is created and
 * registered through registerDefaultInstance when the class loads.
 */
package unnamed;

/**
 * 定义具体的消息类型
 */
public final class ProtoMessage39 extends ProtoBase implements fx9 {
    private static final ProtoMessage39 DEFAULT_INSTANCE;
    private int counterA;

    private float ratioA;

    private float ratioB;

    static {
        ProtoMessage39 msg = new ProtoMessage39();
        DEFAULT_INSTANCE = msg;
        registerDefaultInstance(ProtoMessage39.class, msg);
    }

    @Override
    public final Object dispatch(int flag, ProtoBase obj) {
        // The flag is shifted down by one. Flag 1 gives byte 1, 3 gives message info, 4 a new
        // instance, 5 a field accessor and 6 the default instance; flag 2 and any other value give
        // null.
        switch (flag - 1) {
            case 0:
                return (byte) 1;
            case 2:

                String name = "";
                Object[] args2 = {name, name, name};

                return new ProtoInfo(DEFAULT_INSTANCE, name, args2);
            case 3:
                return new ProtoMessage39();
            case 4:
                return new PlainFieldAccessor(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
