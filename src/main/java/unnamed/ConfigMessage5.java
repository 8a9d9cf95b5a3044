/*
 * Message type whose p method dispatches on an operation code: 1 returns the byte 1, 3 returns an
 * nx9 built from the shared default instance and a class table, 4 a new empty instance, 5 a
 * builder seeded with the default, and 6 the default itself. Any other code returns null. The
 * static block registers the default instance with bw9.l when the class loads.
 */
package unnamed;

public final class ConfigMessage5 extends bw9 implements fx9 {
    private static final ConfigMessage5 DEFAULT_INSTANCE = new ConfigMessage5();
    private int bitField0_;
    private Object value_;
    private int status_;
    private long timestamp_;
    private int mode_;
    private int valueCase_ = 0;
    private String name_ = "";
    private iw9 items_ = mx9.d;
    private String label_ = "";

    static {
        bw9.l(ConfigMessage5.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object p(int method, bw9 arg1) {
        // Cases are offset by one, so code 1 lands on case 0; code 2 has no case and falls through
        // to null.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // Verifier and class entries in this array are positional, so reordering them
                // changes what nx9 receives.
                Object[] objects = new Object[]{"", "", "", "", EnumVerifier.INSTANCE, "", "", FieldSetKey.class, "",
                        keySerializer.class, ConfigMessage6.class, ConfigEntry.class, ContextElement3.class,
                        ItemProto.class, "", "", ProtoReflection2.INSTANCE};
                return new nx9(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ConfigMessage5();
            }
            case 4: {
                return new ConfigMessage5Builder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }

}
