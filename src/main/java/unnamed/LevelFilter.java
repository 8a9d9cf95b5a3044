/*
 * Accepts integers by level. STRICT (level 0) accepts 0 through 4; LENIENT and every other level
 * accept only 0 through 2. For example, 3 passes STRICT but not LENIENT.
 */
package unnamed;

public final class LevelFilter implements EnumChecker {
    public final byte level;
    public static final LevelFilter LENIENT = new LevelFilter((byte) 1);
    public static final LevelFilter STRICT = new LevelFilter((byte) 0);

    public LevelFilter(byte level) {
        this.level = level;
    }

    @Override
    public final boolean accepts(int i) {
        boolean z = false;
        switch (level) {
            case 0:
                if (i == 0 || i == 1 || i == 2 || i == 3 || i == 4) {
                    return true;
                }
                return false;
            default:
                if (i == 0 || i == 1 || i == 2) {
                    z = true;
                }
                return z;
        }
    }
}
