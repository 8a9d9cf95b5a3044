/*
 * Defines a message type whose method p answers an integer code with a new instance, an o99
 * wrapping the shared default, the default itself, the byte 1, or an nx9 holding
 * ConfigEnumVerifier. The static initializer creates that default once and passes it with the
 * class to bw9.l.
 */
package unnamed;

public final class ConfigMessage7 extends bw9
        implements fx9 {
    private int zbd;
    private int zbe;
    private long zbf;
    @Override
    public final Object p(
            int methodIndex, bw9 other) {
        // Codes 2 and any other unlisted values fall through to null.
        switch (methodIndex) {
            case 4: {
                return new ConfigMessage7();
            }
            case 5: {
                return new o99(DEFAULT_INSTANCE);
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            case 1: {
                return (byte) 1;
            }
            case 3: {
                return new nx9(DEFAULT_INSTANCE, "", 
                        new Object[] {
                            "", "", ConfigEnumVerifier.INSTANCE, ""
                        });
            }
        }
        return null;
    }

    private static final ConfigMessage7 DEFAULT_INSTANCE;
    static {
        // DEFAULT_INSTANCE is assigned before the bw9.l call, so p's cases 3, 5 and 6 can use it.
        final ConfigMessage7 defaultInstance =
                new ConfigMessage7();
        DEFAULT_INSTANCE = defaultInstance;
        bw9
                .l(ConfigMessage7.class, defaultInstance);
    }
}
