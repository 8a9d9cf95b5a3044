/*
 * Generated message type with two private int fields. Its single default instance is created and
 * registered with ComponentArgs when the class loads. dynamicMethod dispatches on a method number
 * and returns a byte, schema info, a new instance, a builder or that default instance.
 */
package unnamed;

public final class GeneratedMessage5 extends ComponentArgs implements ComponentContract {
    private static final GeneratedMessage5 DEFAULT_INSTANCE;
    private int zzd;
    private int zze;

    static {
        GeneratedMessage5 instance;
        instance = new GeneratedMessage5();
        DEFAULT_INSTANCE = instance;
        ComponentArgs.registerDefaultInstance(GeneratedMessage5.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // After subtracting 1: method 1 gives the byte 1, 3 gives schema info, 4 gives a new
        // instance, 5 gives a builder over the default instance, and 6 gives the default instance;
        // 2 and every other number end in the throw.
        int val = method - 1;
        if (val != 0) {
            if (val != 2) {
                if (val != 3) {
                    if (val != 4) {
                        if (val == 5) {
                            return DEFAULT_INSTANCE;
                        }
                        throw null;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new GeneratedMessage5();
            }
            Object[] info = new Object[]{"", ""};
            return new SchemaInfo(DEFAULT_INSTANCE, "", info);
        }
        return (byte) 1;
    }
}
