/*
 * Message type with int, boolean and String fields plus eg9 and im9 fields, registered with its
 * default instance through bw9.l when the class loads.
 */
package unnamed;

// Field names are kept as declared; the message runtime resolves them by name.
public final class ProtoStringMessage2 extends bw9 implements fx9 {
    private static final ProtoStringMessage2 DEFAULT_INSTANCE = new ProtoStringMessage2();
    private int zbd;
    private eg9 zbe;
    private boolean zbg;
    private im9 zbh;
    private String zbf = "";

    static {
        bw9.l(ProtoStringMessage2.class, DEFAULT_INSTANCE);
    }

    /**
     * Dispatches on operation: 1 returns the byte 1, 3 an nx9 built from the default instance, 4 a
     * new empty message, 5 a wg9 around the default, 6 the shared default, and other codes null.
     */
    @Override
    public final Object p(int operation, bw9 other) {
        switch (operation) {
            case 1:
                return (byte) 1;
            case 3:
                return new nx9(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 4:
                return new ProtoStringMessage2();
            case 5:
                return new wg9(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

}
