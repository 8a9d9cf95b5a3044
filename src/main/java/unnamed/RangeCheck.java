/*
 * Tests whether an int belongs to one of two fixed sets, chosen by the kind byte given at
 * construction. The two shared constants cover kinds 1 and 0.
 */
package unnamed;

public final class RangeCheck implements EnumChecker {
    public static final RangeCheck KIND_ONE = new RangeCheck((byte) 1);
    public static final RangeCheck KIND_ZERO = new RangeCheck((byte) 0);
    public final byte kind;

    public RangeCheck(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean contains(int number) {
        // Kind 0 accepts only 0, 1 and 3, while any other kind accepts 0 through 13; for example
        // contains(2) is false for KIND_ZERO and true for KIND_ONE, and contains(14) is false for
        // both.
        switch (this.kind) {
            case 0:
                return number == 0 || number == 1 || number == 3;
            default:
                switch (number) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                        return true;
                    default:
                        return false;
                }
        }
    }
}
