/*
 * Stateless check that accepts exactly the integers 0 through 3; INSTANCE is the shared copy.
 */
package unnamed;

public final class SmallRangePredicate implements EnumChecker {
    public static final SmallRangePredicate INSTANCE = new SmallRangePredicate();

    @Override // unnamed.EnumChecker
    public final boolean isValid(int i) {
        if (i != 0 && i != 1 && i != 2 && i != 3) {
            return false;
        }
        return true;
    }
}
