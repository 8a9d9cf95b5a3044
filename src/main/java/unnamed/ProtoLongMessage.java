/*
 * Message type with one int, three long and one String field, registered with its default instance
 * through bw9.l when the class loads.
 */
package unnamed;

// Field names are kept as declared; the message runtime resolves them by name.
public final class ProtoLongMessage extends bw9 implements fx9 {
    private static final ProtoLongMessage DEFAULT_INSTANCE = new ProtoLongMessage();
    private int zbd;
    private long zbf;
    private long zbg;
    private long zbh;
    private String zbe = "";

    static {
        bw9.l(ProtoLongMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Dispatches on operation: 1 returns the byte 1, 3 an nx9 built from the default instance, 4 a
     * new empty message, 5 a ya9 around the default, 6 the shared default, and anything else null.
     */
    @Override
    public final Object p(int operation, bw9 other) {
        switch (operation) {
            case 1:
                return (byte) 1;
            case 3:
                return new nx9(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 4:
                return new ProtoLongMessage();
            case 5:
                return new ya9(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

}
