/*
 * Stateless singleton flag check: isFlagSet returns true for exactly 0, 1 and 2, and false for any
 * other int, such as 3 or -1.
 */
package unnamed;

public final class ValidityChecker
implements FeatureFlagged {
    public static final ValidityChecker INSTANCE = new ValidityChecker();

    @Override
    public final boolean isFlagSet(int value) {
        if (value != 0) {
            if (value != 1) {
                if (value != 2) {
                    return false;
                }
            }
        }
        return true;
    }
}
