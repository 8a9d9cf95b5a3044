/*
 * Defines a final class with three int fields and one shared default instance, created and
 * registered through bw9.l in the static initializer.
 */
package unnamed;

public final class oj9 extends bw9 implements fx9 {
    private static final oj9 zbb;
    // Field names are read by name through the message info
    private int zbd;
    private int zbe;
    private int zbf;

    static {
        oj9 defaultInstance = new oj9();
        zbb = defaultInstance;
        bw9.l(oj9.class, defaultInstance);
    }

    @Override
    public final Object p(int method, bw9 arg) {
        // p switches on method minus one: 0 gives byte 1, 3 a new instance, 5 the shared default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new nx9(zbb, "", new Object[]{"", "", ""});
            case 3:
                return new oj9();
            case 4:
                return new uf9(zbb);
            case 5:
                return zbb;
            default:
                return null;
        }
    }
}
