/*
 * Integer filter with two shared instances: kind 0 accepts 0 through 6, and any other kind accepts
 * 0 through 3.
 */
package unnamed;

public final class ValueRangeFilter implements EnumChecker {
    public static final ValueRangeFilter SEVEN_VALUES = new ValueRangeFilter((byte) 0);
    public static final ValueRangeFilter FOUR_VALUES = new ValueRangeFilter((byte) 1);
    public final byte kind;

    @Override
    public final boolean accepts(int i) {
        // For example, accepts(5) is true for SEVEN_VALUES but false for FOUR_VALUES, and both
        // reject negatives and values above 6.
        switch (this.kind) {
            case 0: {
                boolean z = true;
                if (i != 0 && i != 1 && i != 2 && i != 3 && i != 4 && i != 5 && i != 6) {
                    z = false;
                }
                return z;
            }
            default:
                if (i == 0 || i == 1 || i == 2 || i == 3) {
                    return true;
                }
                return false;
        }
    }

    public ValueRangeFilter(byte b) {
        this.kind = b;
    }
}
