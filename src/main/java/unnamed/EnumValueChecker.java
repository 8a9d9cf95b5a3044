/*
 * Validates enum numbers against fixed sets: FULL (kind 0) accepts 0 through 3, while PARTIAL and
 * any other kind accept only 0 and 1.
 */
package unnamed;

public final class EnumValueChecker implements EnumChecker {
    public static final EnumValueChecker PARTIAL = new EnumValueChecker((byte) 1);
    public static final EnumValueChecker FULL = new EnumValueChecker((byte) 0);
    public final byte kind;

    public EnumValueChecker(byte b) {
        this.kind = b;
    }

    @Override // unnamed.EnumChecker
    public final boolean isValid(int i) {
        switch (this.kind) {
            case 0:
                return i == 0 || i == 1 || i == 2 || i == 3;
            default:
                return i == 0 || i == 1;
        }
    }
}
