/*
 * Message class whose shared default instance is registered through bw9.l when the class loads and
 * is returned by getDefaultInstance and by p.
 */
package unnamed;

public final class DefaultProtoMessage3 extends bw9 implements fx9 {
    private static final DefaultProtoMessage3 DEFAULT_INSTANCE = new DefaultProtoMessage3();
    private int bitField0;
    private ru9 unknownFields;

    static {
        bw9.l(DefaultProtoMessage3.class, DEFAULT_INSTANCE);
    }

    public static DefaultProtoMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Returns the object the runtime asks for, selected by operation index.
    @Override
    public final Object p(int methodToInvoke, bw9 message) {
        // The switch is on methodToInvoke - 1: 1 gives byte 1, 3 an nx9 built over the default
        // instance, 4 a fresh instance, 5 an rd9 over the default instance, 6 the default
        // instance; 2 and every other value give null.
        switch (methodToInvoke - 1) {
            case 0: {
                return Byte.valueOf(((byte) 1));
            }
            case 2: {
                return new nx9(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            }
            case 3: {
                return new DefaultProtoMessage3();
            }
            case 4: {
                return new rd9(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }
}
