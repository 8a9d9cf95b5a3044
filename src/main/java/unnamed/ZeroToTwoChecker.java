/*
 * Shared EnumChecker that accepts exactly the values 0, 1 and 2 and rejects all others.
 */
package unnamed;

public final class ZeroToTwoChecker implements EnumChecker {
    public static final ZeroToTwoChecker INSTANCE = new ZeroToTwoChecker();

    @Override
    public final boolean isValid(int value) {
        return value == 0 || value == 1 || value == 2;
    }
}
