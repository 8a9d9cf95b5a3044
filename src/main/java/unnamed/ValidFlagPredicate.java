/*
 * Shared check that accepts only the integers 0, 1 and 2 as valid.
 */
package unnamed;

public final class ValidFlagPredicate implements EnumChecker {

    public static final ValidFlagPredicate INSTANCE = new ValidFlagPredicate();

    @Override
    public final boolean isValidType(int n) {
        return n == 0 || n == 1 || n == 2;
    }
}
